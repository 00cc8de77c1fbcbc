// Stand-in for AndroidX ActivityCompat's shouldShowRequestPermissionRationale for one SDK range.
package C;

import android.app.Activity;

public final class e_2 {

	public static boolean b(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}
}
