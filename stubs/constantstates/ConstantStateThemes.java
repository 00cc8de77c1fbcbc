// Stand-in for the compat call to Drawable.ConstantState.canApplyTheme (API 21).
package constantstates;

import android.graphics.drawable.Drawable.ConstantState;

public final class ConstantStateThemes {
	public static boolean canApplyTheme(ConstantState state) {
		return state.canApplyTheme();
	}
}
