// Stand-in for AndroidX NavigationUI's destination listener for a NavigationView: checks the menu
// item of the destination or one of its parents; unregisters itself once the view is gone.
package n0;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import k0.B_2;
import k0.x_2;

public class a_2 {
    private final WeakReference<NavigationView> view;
    private final B_2 controller;

    public a_2(WeakReference<NavigationView> view, B_2 controller) {
        this.view = view;
        this.controller = controller;
    }

    // onDestinationChanged
    public void a(B_2 navController, x_2 destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.p.remove(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            for (x_2 node : w1.e_2.v(destination, k0.b_2.g)) {
                if (node.h == item.getItemId()) {
                    // Never unchecks; NavigationUI sets every non-matching item unchecked.
                    item.setChecked(true);
                    break;
                }
            }
        }
    }
}
