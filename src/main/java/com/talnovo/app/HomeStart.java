/*
 * Sets up the main screen. onCreate makes the app's storage folders, inflates the drawer layout,
 * adds the home fragment on a fresh start, wires the navigation view to navController, and
 * attaches click handlers to the menu items and to four layout rows. The appBarConfig built in
 * onCreate is read later by s(). That method uses its id set and its drawer to choose between
 * opening the drawer, relaunching through the launching intent's deep-link extras, popping the
 * back stack, or handing off to the superclass.
 */
package com.talnovo.app;

import A0.a_2;

import E.j_2;

import N.m_2;

import actions.ClickAction;

import X0.h_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.talnovo.app.ui.home.HomeFragment;

import d0.K_2;
import d0.d_2;

import d1.c_2;

import f.k_2;

import j1.f_2;
import j1.i_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import k0.B_2;
import k0.g;
import k0.u_2;
import k0.v_2;
import k0.x_2;

import views.ViewLookup;

import w1.e_2;

public class HomeStart extends k_2
{
    
    /**
     * Holds the drawer layout in b and the navigation view in c; onCreate reads both back through
     * these fields.
     */
    public j_2 drawerBinding;
    
    /**
     * Set once in onCreate; s() casts its b to the HashSet of ids that open the drawer and its c
     * to the drawer itself.
     */
    public j_2 appBarConfig;
	
	public static final int DEFAULT_VALUE = 0;
    
    
    
    /**
     * The yes button gets a c_2 built with the same context and 1, and the no button gets a
     * ClickAction with 2; the context must be able to host a window, such as an Activity, for
     * show() to succeed.
     */
    public static void showDialog(Context context,String sTitle, String sMsg) {
     AlertDialog.Builder builder = new AlertDialog.Builder(context);
     builder.setTitle(sTitle);
     builder.setMessage(sMsg);
     builder.setPositiveButton(R.string.text_yes, new c_2(context,1));
     builder.setNegativeButton(R.string.text_no, new ClickAction(2));
     builder.show();
 }
    
    
    @Override
public final void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    
    
        // Chequea la versión de Android
    if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q) {
        // Crea el directorio de la app
      File dir=new File(this.getExternalFilesDir(null),"TalnoVo");
      // Si no existe el directorio lo crea
      if (!dir.exists()) {
              dir.mkdirs();
          }
         // Crea  el subdirectorio dentro del directorio de la app
      File download = new File(dir,"Download");
      if(!download.exists()) {
          download.mkdirs();
      }
         
  } else {
      // Crea la ruta para el directorio de la app
      String storagePath= Environment.getExternalStorageDirectory().getAbsolutePath();
      // Crea  el directorio de la app
		  File appDir=new File(storagePath,"TalnoVo");
      // Crea el directorio si no existe
		  if (!appDir.exists()) {
              // mkdir creates only the last path segment, so this works only when the external
              // storage root already exists.
              appDir.mkdir();
          }
      // Crea  el subdirectorio dentro del directorio de la app
		  File  download = new File(appDir.getAbsolutePath(),"Download");
      // Crea el subdirectorio si no existe
		  if(!download.exists()) {
              // Depends on appDir having been created just above, since mkdir makes no parents;
              // swapping the two steps would leave Download uncreated on a first run.
              download.mkdir();
          }
     }

    
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        try {
            // the listener is missing here, so this always ends in the logged exception
            Object instance = a_2.a;
            throw new NullPointerException("Listener must not be null");
        }
        catch(Exception e) {
            Log.i("error",e.getMessage());
        }
    }
	
    // Inflated with no parent; the root itself is the DrawerLayout passed to setContentView below.
    View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // look up the required views of the drawer layout
    View appBarView = ViewLookup.findChild(root, R.id.app_bar_main);
    if (appBarView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.app_bar_main)));
    }
    CoordinatorLayout appBarLayout = (CoordinatorLayout) appBarView;
    DrawerLayout drawerLayout = (DrawerLayout) root;
    NavigationView navigationView = (NavigationView) ViewLookup.findChild(root, R.id.nav_view);
    if (navigationView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nav_view)));
    }
    // Only b (the drawer) and c (the navigation view) are read back from this binding.
    drawerBinding = new j_2(drawerLayout, drawerLayout, navigationView, 9);
    setContentView(drawerLayout);
	
    // A new HomeFragment is added only when there is no saved state and the lookup by the same
    // "HomeFragment" tag returns null, so a recreated activity does not get a second copy.
    if (savedInstanceState == null && k().C("HomeFragment") == null ) {
        HomeFragment homeFragment = new HomeFragment();
        K_2 fragmentManager = k();
        d0.a_2 transaction = new d0.a_2(fragmentManager);
        transaction.h(R.id.navfragment, homeFragment, "HomeFragment");
        transaction.e(false);
    }
   
    DrawerLayout drawer = (DrawerLayout) drawerBinding.b;
    NavigationView navView = (NavigationView) drawerBinding.c;
	
    // The singleton set makes R.id.nav_home the only id that opens the drawer in s().
    appBarConfig = new j_2(new HashSet<Integer>(Collections.singletonList(R.id.nav_home)), 13, drawer);
    B_2 navController = h_2.n(HomeStart.this);
    navView.setNavigationItemSelectedListener(new d_2(navController, navView));
    // Held weakly so the listener registered on navController does not keep the navigation view,
    // and with it the activity, reachable.
    WeakReference<NavigationView> weakReference = new WeakReference<>(navView);
    n0.a_2 listener = new n0.a_2(weakReference, navController);
    navController.p.add(listener);
    f_2 deque = navController.g;
    // When the deque already has entries, listener.a is called at once with the last entry's
    // destination, so the view reflects a destination set before registration.
    if (!deque.isEmpty()) {
        g entry = (g) deque.last();
        x_2 destination = entry.b;
        entry.b();
        listener.a(navController, destination);
    }
    navView.getMenu().getItem(0).setChecked(true);
	
    // Each item gets a d1.a_2 with the activity, the drawer and its own index from 0 to 3; if
    // findItem returns null for any of these ids, this code throws.
    navView.getMenu().findItem(R.id.nav_home).setOnMenuItemClickListener(new d1.a_2(HomeStart.this, drawer,0));
    navView.getMenu().findItem(R.id.nav_apps).setOnMenuItemClickListener(new d1.a_2(HomeStart.this, drawer,1));
    navView.getMenu().findItem(R.id.nav_support).setOnMenuItemClickListener(new d1.a_2(HomeStart.this, drawer,2));
    navView.getMenu().findItem(R.id.nav_more).setOnMenuItemClickListener(new d1.a_2(HomeStart.this, drawer,3));
    
	
    // findViewById works here only because setContentView ran above; each of the four ids must
    // exist in the layout, or the setOnClickListener calls below throw.
    LinearLayout layoutMenuItem = findViewById(R.id.next_home);
    LinearLayout layoutMenuItem2 = findViewById(R.id.next_apps);
    LinearLayout layoutMenuItem3 = findViewById(R.id.next_support);
    LinearLayout layoutMenuItem4 = findViewById(R.id.next_other);
    layoutMenuItem.setOnClickListener(new d1.d_2(HomeStart.this, 0));
    layoutMenuItem2.setOnClickListener(new d1.d_2(HomeStart.this, 1));
    layoutMenuItem3.setOnClickListener(new d1.d_2(HomeStart.this, 2));
    // The fourth row gets an a1.a_2 with 4 and the drawer, not an indexed d1.d_2 like the other
    // three.
    layoutMenuItem4.setOnClickListener(new a1.a_2(4,drawer));
	
}

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
    return true;
}

@Override
public final boolean s()
{
    B_2 navController = h_2.n(this);
    j_2 appBarConfiguration = this.appBarConfig;
    q1.d_2.e("configuration", appBarConfiguration);
    androidx.customview.widget.Openable openable = (androidx.customview.widget.Openable) appBarConfiguration.c;
    x_2 currentDestination = navController.f();
    // Walks the sequence e_2.v builds from the current destination; the first element whose id h
    // is in the set opens the drawer from the start edge.
    if (openable != null && currentDestination != null) {
        int i = x_2.j;
        Iterator iterator = e_2.v(currentDestination, k0.b_2.g).iterator();
        while (iterator.hasNext()) {
            x_2 destination = (x_2)iterator.next();
            if (((HashSet)appBarConfiguration.b).contains(destination.h)) {
                // A k0.z_2 element counts only when the current destination's id equals the id
                // from h_2.o for it; otherwise the walk moves on.
                if (destination instanceof k0.z_2) {
                    if (currentDestination.h != h_2.o((k0.z_2)destination).h) {
                        continue;
                    }
                }
                ((DrawerLayout) openable).openDrawer(GravityCompat.START);
                return true;
            }
        } }
    Activity activity = navController.b;
    if (navController.g() == 1) {
		// Only one entry is on the back stack: navigate up through the deep link data of the
		// launching intent, or to the parent graph
        Bundle bundle = null;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                bundle = intent.getExtras();
            } }
        int[] deepLinkArray = null;
		
        // A deepLinkIds array in the launching intent's extras selects the second path below;
        // without it, the parent chain is walked.
        if (bundle != null) {
            deepLinkArray = bundle.getIntArray("android-support-nav:controller:deepLinkIds");
        }       if (deepLinkArray == null) {
            x_2 startDestination = navController.f();
            q1.d_2.b(startDestination);
            int destinationId = startDestination.h;
            k0.z_2 graph = startDestination.b;
            // destinationId trails one step behind graph. Example: with current id 5 inside graph
            // 10 whose l is 5, the loop moves up; if the parent of graph 10 has l 20, which is not
            // 10, that parent's id is relaunched. If every l matches, the loop ends and super.s()
            // runs.
            while (graph != null) {
                if (graph.l != destinationId) {
                    Bundle mainActivityArgs = new Bundle();
                    // The launching intent is forwarded only when it carries data; a match from
                    // rootGraph.e adds its converted args only when its b bundle is non-null.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        mainActivityArgs.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        k0.z_2 rootGraph = navController.c; // this may be null!
                        q1.d_2.b(rootGraph);
                        Intent intent = activity.getIntent();
                        q1.d_2.d("activity!!.intent", intent);
                        v_2 matchingDeepLink = rootGraph.e(new m_2(intent));
                        Bundle matchingArgs = matchingDeepLink != null ? matchingDeepLink.b : null;
						if (matchingArgs != null) {
                            mainActivityArgs.putAll(matchingDeepLink.a.b(matchingDeepLink.b));
                        } }
					
                    A.k_2 deepLinkBuilder = new A.k_2(navController);
                    int graphId = graph.h;
                    ArrayList arrayList = deepLinkBuilder.c;
                    // Cleared first so the built intent names only this graph's id, with null
                    // args.
                    arrayList.clear();
                    arrayList.add(new u_2(graphId, null));
                    if (deepLinkBuilder.d != null) {
                        deepLinkBuilder.p();
                    }
                    Intent intent = deepLinkBuilder.b;
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", mainActivityArgs);
                    deepLinkBuilder.b().b();
					
                    if (activity != null) {
                        // Returning true right after keeps super.s() from also acting on this up
                        // request.
                        activity.finish();
                    }
                    return true;
                }

                destinationId = graph.h;
                graph = graph.b;
            }
        }

        else if (navController.f) {
            // Runs when navController.f is set; the extras must hold deepLinkIds, and an empty id
            // list throws NoSuchElementException.
            q1.d_2.b(activity);
            Intent activityIntent = activity.getIntent();
            Bundle activityExtras = activityIntent.getExtras();
            q1.d_2.b(activityExtras);
            int[] deepLinkIds = activityExtras.getIntArray("android-support-nav:controller:deepLinkIds");
            q1.d_2.b(deepLinkIds);
            ArrayList deepLinkList = new ArrayList(deepLinkIds.length);
            for (int deepLinkId : deepLinkIds) {
                deepLinkList.add(deepLinkId);
            }

            ArrayList deepLinkArgsList = activityExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
			if (deepLinkList.isEmpty()) {
				throw new NoSuchElementException("List is empty.");
            } else {
                // The id removed at the i_2.f0 index becomes finalDestination; when the args list
                // is present, it loses the entry at its own f0 index in the same way.
                int finalDestination = ((Number) deepLinkList .remove(i_2.f0(deepLinkList))).intValue();
				
                Bundle finalArgs = null;
                if (deepLinkArgsList != null) {
					if (deepLinkArgsList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
						
					} else {
                        finalArgs = (Bundle)deepLinkArgsList .remove(i_2.f0(deepLinkArgsList));
                    }
                }

				
                // Needs at least one id left after the removal; otherwise control reaches
                // super.s().
                if (!deepLinkList.isEmpty()) {
                    x_2 graph = B_2.d(navController.h(), finalDestination);
                    if (graph instanceof k0.z_2) {
                        finalDestination =  h_2.o((k0.z_2)graph).h;
                    }
					
                    x_2 currentDestination2 = navController.f();
                    // The rebuild happens only when the resolved id equals the current
                    // destination's id; a mismatch falls through to super.s().
                    if (currentDestination2 != null && finalDestination == currentDestination2.h) {
                        A.k_2 deepLinkBuilder = new A.k_2(navController);
						
                        i1.c_2 intentPair = new i1.c_2("android-support-nav:controller:deepLinkIntent", activityIntent);
                        Bundle deepLinkExtras = C.i_2.f(intentPair);
                        // Extras stored by an earlier deep link are merged over the intent entry,
                        // so a key present in both takes the stored value.
                        Bundle intentDeepLinkExtras = activityExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (intentDeepLinkExtras != null) {
                            deepLinkExtras.putAll(intentDeepLinkExtras);
                        }
                        Intent intent = deepLinkBuilder.b;


                        intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);

                        // deepLinkArgsList, when present, is indexed in step with the remaining
                        // ids, so it needs at least as many entries or get throws.
                        for(int i5=0;i5 < deepLinkList.size(); i5++) {
                           int destinationId = ((Number) deepLinkList.get(i5)).intValue();
                           Bundle args = deepLinkArgsList != null ? (Bundle)deepLinkArgsList .get(i5) : null;
                           deepLinkBuilder.c.add(new u_2(destinationId, args));
                            if (deepLinkBuilder.d != null) {
                               deepLinkBuilder.p();
                            }
                        }

                        deepLinkBuilder.b().b();
                        activity.finish();
                        return true;
                    }
                }
            }
        }       }
    else {
        if ( !navController.g.isEmpty()) {
            x_2 currentDestination3 = navController.f();
            q1.d_2.b(currentDestination3);
            // Both m(id, true, false) and b() must return true; if either fails, the superclass
            // handles up.
            if (navController.m(currentDestination3.h, true, false) && navController.b()) {
                return true;
            }
        }
    }
    return super.s();
 }    }
