// Stand-in for AndroidX NavigationUI's item-selected listener for a NavigationView: navigates to
// the item's destination and closes the drawer that holds the view.
package d0;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import k0.B_2;

public class d_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final B_2 controller;
    private final NavigationView view;

    public d_2(B_2 controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Plain push, without NavigationUI's single-top and pop-to-start options.
        boolean navigated = controller.navigate(item.getItemId());
        if (navigated) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof DrawerLayout) {
                    ((DrawerLayout) parent).close();
                    break;
                }
            }
        }
        return navigated;
    }
}
