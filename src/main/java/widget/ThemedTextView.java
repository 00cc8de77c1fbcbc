/*
 * A text view that wraps its context through ThemeContextHelper and, when the i_2.s0 check passes,
 * sets a line height read from styled attributes. resolveDimension returns the first defined size
 * among the given indices, following theme attribute references; the constructor and
 * setTextAppearance both treat its -1 as not found.
 */
package widget;

import C.i_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import l.i0_2;

import themeutils.ThemeContextHelper;

public final class ThemedTextView extends i0_2{
	
	/**
	 * Example: with indices 1 and 2, a theme attribute reference at index 1 is resolved through
	 * the theme, and index 2 is tried only if that yields -1. A size of 0 ends the search, since
	 * only negative values continue.
	 */
	public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
		int dimen = -1;
		for (int i = 0; i < indices.length && dimen < 0; i++) { // find the first defined dimension
			int attr = indices[i];
			// resolve to attribute reference if it is one
			TypedValue tv = new TypedValue();
			if (typedArray.getValue(attr, tv) && (tv.type == TypedValue.TYPE_ATTRIBUTE)) {
				TypedArray value = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
				dimen = value.getDimensionPixelSize(0, -1);
				value.recycle();
			}
			else { // read as dimension
				dimen = typedArray.getDimensionPixelSize(attr, -1);
			}
		}
		return dimen;
	}
	
	public ThemedTextView(Context context, AttributeSet attrs) {
		// The wrapped context goes to super, so getContext() below returns it rather than the
		// argument.
		super(ThemeContextHelper.wrapWithTheme(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
		Context ctx = getContext();
		if (i_2.s0(ctx, 2130904170, true)) {
			// read lineHeight from attrs
			Resources.Theme theme = ctx.getTheme();
			int style = android.R.attr.textViewStyle; // default textViewStyle is used here
			int lineHeight;
			TypedArray attrArray = theme.obtainStyledAttributes(attrs, B0.a_2.r, style, 0); // declared styles
			lineHeight = resolveDimension(ctx, attrArray, 1, 2);
			attrArray.recycle();
			// Only when neither index resolved is the style referenced at index 0 of the same
			// declared styles consulted.
			if (lineHeight == -1) {
				// find default style
				attrArray = theme.obtainStyledAttributes(attrs, B0.a_2.r, style, 0);
				int defaultStyle = attrArray.getResourceId(0, -1);
				attrArray.recycle();
				if (defaultStyle != -1) {
					// read lineHeight from default style (and its hierarchy)
					attrArray = theme.obtainStyledAttributes(defaultStyle, B0.a_2.q);
					lineHeight = resolveDimension(getContext(), attrArray, 1, 2);
					attrArray.recycle();
					if (lineHeight >= 0) {
						setLineHeight(lineHeight);
					}
				}
			}
		}
	}
	
	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		if (i_2.s0(context, 2130904170, true)) {
			// read lineHeight from the text appearance
			Resources.Theme theme = context.getTheme();
			TypedArray attrArray = theme.obtainStyledAttributes(resId, B0.a_2.q);
			int lineHeight = resolveDimension(getContext(), attrArray, 1, 2);
			attrArray.recycle();
			// A negative result means neither index defined a size, so the current line height is
			// kept.
			if (lineHeight >= 0) {
				setLineHeight(lineHeight);
			}
		}
	}
	
}
