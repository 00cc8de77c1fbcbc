// Stand-in for AndroidX NotificationManagerCompat: holds the NotificationManager.
package C;

import android.app.NotificationManager;
import android.content.Context;

public final class q_2 {

	public final NotificationManager a;

	public q_2(Context context) {
		a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
