package themeutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import j.d_2;

public abstract class ThemeContextHelper {
	
	/** Theme attributes read from the view's XML tag: android:theme and a fallback theme attribute. */
	public static final int[] themeAttrs = new int[]{
			android.R.attr.theme,
			2130904211
	};
	
	public static final int[] appearanceAttrs = new int[]{
			2130903823
	};
	
	/**
	 * Wraps the context with the style requested by the attributes, unless the context already uses it.
	 * A theme set on the XML tag is then applied on top of that style.
	 *
	 * <p>If no style is requested, the context is returned unchanged.
	 */
	public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// read the requested style
		TypedArray appearance = context.obtainStyledAttributes(attrs, appearanceAttrs, defStyleAttr, defStyleRes);
		// 0 means no style was requested, and the context is returned unchanged.
		int appearanceStyle = appearance.getResourceId(0, 0);
		appearance.recycle();
		// check if current context matches the requested theme
		boolean matchingTheme = context instanceof d_2 && ((d_2)context).a == appearanceStyle;
		if (appearanceStyle != 0 && !matchingTheme) {
			// wrap the current context with the requested style
			d_2 themedContext = new d_2(context, appearanceStyle);
			// No default style is passed here, so only the tag and the current theme supply these
			// values.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
			int themeValue = typedArray.getResourceId(0, 0);
			int themeOverrideValue = typedArray.getResourceId(1, 0);
			typedArray.recycle();
			// fall back to the second attribute if android:theme is not set
			if (themeValue == 0) {
				themeValue = themeOverrideValue;
			}
			// theme is specified, so apply directly to the context
			if (themeValue != 0) {
				// force is true so the tag's theme overrides values already set by the wrapped
				// style.
				themedContext.getTheme().applyStyle(themeValue, true);
			}
			return themedContext;
		}
		return context;
	}
	
}
