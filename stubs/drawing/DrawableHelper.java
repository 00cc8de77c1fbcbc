// Stand-in for androidx.core DrawableCompat.setLayoutDirection.
package drawing;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableHelper {
	public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
		return DrawableCompat.setLayoutDirection(drawable, layoutDirection);
	}
}
