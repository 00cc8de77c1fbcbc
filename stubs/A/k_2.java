// Stand-in for AndroidX NavDeepLinkBuilder: b the intent, c the destinations, d the graph.
package A;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

import k0.B_2;
import k0.u_2;
import k0.z_2;

public class k_2 {
    public final Intent b;
    public final ArrayList<u_2> c = new ArrayList<>();
    public final z_2 d;
    private final Activity activity;

    public k_2(B_2 controller) {
        activity = controller.b;
        b = new Intent(activity, activity.getClass());
        d = controller.c;
    }

    // fillInIntent: every destination must be in the graph.
    public void p() {
        // The args of c are dropped here, unlike AndroidX, which also puts them in the intent.
        int[] ids = new int[c.size()];
        for (int i = 0; i < ids.length; i++) {
            int id = c.get(i).id;
            if (B_2.d(d, id) == null) {
                throw new IllegalArgumentException("Navigation destination " + id + " cannot be found in the navigation graph " + d.h);
            }
            ids[i] = id;
        }
        b.putExtra("android-support-nav:controller:deepLinkIds", ids);
    }

    // createTaskStackBuilder
    public Tasks b() {
        return new Tasks(TaskStackBuilder.create(activity).addNextIntentWithParentStack(b));
    }

    // TaskStackBuilder is final: b() is its startActivities().
    public static final class Tasks {
        private final TaskStackBuilder builder;

        Tasks(TaskStackBuilder builder) {
            this.builder = builder;
        }

        public void b() {
            builder.startActivities();
        }
    }
}
