// Stand-in for AndroidX NavBackStackEntry: b destination, b() its arguments.
package k0;

import android.os.Bundle;

public class g {
    public final x_2 b;
    private final Bundle args;

    public g(x_2 destination, Bundle args) {
        b = destination;
        this.args = args;
    }

    public Bundle b() {
        return args;
    }
}
