// Stand-in for AndroidX NavDestination.DeepLinkMatch: a destination, b its matching args.
package k0;

import android.os.Bundle;

public class v_2 {
    public x_2 a;
    public Bundle b;
}
