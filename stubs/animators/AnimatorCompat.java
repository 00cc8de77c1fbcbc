// Stand-in for appcompat's compat call to ObjectAnimator.setAutoCancel (API 18).
package animators;

import android.animation.ObjectAnimator;

public final class AnimatorCompat {
	public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
		animator.setAutoCancel(autoCancel);
	}
}
