// Stand-in for AndroidX ActivityCompat / BundleKt / MaterialAttributes helpers under one generated name.
package C;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;

public final class i_2 {

	/** Requests the permissions with request code 0. */
	public static void q0(Activity activity, String[] permissions) {
		ActivityCompat.requestPermissions(activity, permissions, 0);
	}

	/** A Bundle of one pair (a Parcelable value). */
	public static Bundle f(i1.c_2 pair) {
		Bundle bundle = new Bundle();
		// Non-Parcelable values throw here, where bundleOf would store them by type.
		bundle.putParcelable((String) pair.a, (Parcelable) pair.b);
		return bundle;
	}

	/** The boolean theme attribute attr, or def when the theme has none. */
	public static boolean s0(Context context, int attr, boolean def) {
		TypedValue value = new TypedValue();
		if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
			return value.data != 0;
		}
		return def;
	}
}
