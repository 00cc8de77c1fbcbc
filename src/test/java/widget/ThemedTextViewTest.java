/*
 * Checks that ThemedTextView, built under an AppCompat Light theme, takes its line height from a
 * text appearance: Material's test style must yield getLineHeight() of 200.
 */
package widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemedTextViewTest {
	@Test
	public void lineHeightFromTextAppearance() {
		Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
				androidx.appcompat.R.style.Theme_AppCompat_Light);
		// A null AttributeSet leaves the text appearance as the only source of line height.
		ThemedTextView view = new ThemedTextView(ctx, null);
		// Material's own style sets lineHeight to 200px.
		view.setTextAppearance(ctx, com.google.android.material.R.style.TestStyleWithLineHeight);
		assertEquals(200, view.getLineHeight());
	}
}
