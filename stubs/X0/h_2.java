// Stand-in for AndroidX Navigation.findNavController / NavGraph.findStartDestination. The
// controller's graph is the drawer menu of the activity's NavigationView: one destination per item.
package X0;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.WeakHashMap;

import k0.B_2;
import k0.x_2;
import k0.z_2;

public final class h_2 {
    private static final Map<Activity, B_2> controllers = new WeakHashMap<>();

    // The activity's controller, made on first use from its window's NavigationView.
    public static B_2 n(Activity activity) {
        B_2 controller = controllers.get(activity);
        if (controller == null) {
            // Unlike AndroidX, which returns the NavController stored on a view, this stub builds
            // one from the first NavigationView in the window, with one destination per menu item
            // and the first item as start.
            NavigationView view = findNavigationView(activity.getWindow().getDecorView());
            if (view == null) {
                throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
            }
            z_2 graph = new z_2(view.getId());
            Menu menu = view.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                x_2 destination = new x_2(menu.getItem(i).getItemId());
                destination.b = graph;
                graph.children.add(destination);
            }
            graph.l = menu.getItem(0).getItemId();
            controller = new B_2(activity, graph);
            controllers.put(activity, controller);
        }
        return controller;
    }

    // findStartDestination: the start destination, down through nested graphs.
    public static x_2 o(z_2 graph) {
        x_2 start = graph;
        while (start instanceof z_2) {
            z_2 nested = (z_2) start;
            start = null;
            for (x_2 child : nested.children) {
                if (child.h == nested.l) {
                    start = child;
                }
            }
        }
        return start;
    }

    private static NavigationView findNavigationView(View view) {
        if (view instanceof NavigationView) {
            return (NavigationView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavigationView found = findNavigationView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
