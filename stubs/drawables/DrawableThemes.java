// Stand-in for androidx.core DrawableCompat.canApplyTheme.
package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableThemes {
	public static boolean canApplyTheme(Drawable drawable) {
		return DrawableCompat.canApplyTheme(drawable);
	}
}
