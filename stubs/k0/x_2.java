// Stand-in for AndroidX NavDestination: h id, b parent graph.
package k0;

import android.os.Bundle;

public class x_2 {
    // NavDestination's companion, read and unused by the caller.
    public static int j;

    public final int h;
    public z_2 b;

    public x_2(int id) {
        h = id;
    }

    // addInDefaultArgs: no destination here declares default arguments, so only a copy of the args.
    public Bundle b(Bundle args) {
        return args == null ? null : new Bundle(args);
    }
}
