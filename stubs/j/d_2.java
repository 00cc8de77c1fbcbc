// Stand-in for androidx.appcompat.view.ContextThemeWrapper; `a` is the theme resource id.
package j;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
	public final int a;

	public d_2(Context base, int themeResId) {
		super(base, themeResId);
		a = themeResId;
	}
}
