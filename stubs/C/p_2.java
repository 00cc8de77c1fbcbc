// Stand-in for AndroidX NotificationManagerCompat's API 24 helper.
package C;

import android.app.NotificationManager;

public final class p_2 {

	public static boolean a(NotificationManager manager) {
		return manager.areNotificationsEnabled();
	}
}
