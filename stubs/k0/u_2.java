// Stand-in for AndroidX NavDeepLinkBuilder's DeepLinkDestination: a destination id and its args.
package k0;

import android.os.Bundle;

public class u_2 {
    public final int id;
    public final Bundle args;

    public u_2(int id, Bundle args) {
        this.id = id;
        this.args = args;
    }
}
