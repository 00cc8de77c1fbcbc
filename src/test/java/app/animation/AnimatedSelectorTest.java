/*
 * Robolectric tests for the selector drawable and the frame and animatable controllers used with
 * it. They cover which child a state selects, how drawables copy their state, and how capacity
 * grows. The state helper gives each child a size derived from its state set's length, so the
 * constant-size test can check which children supply the largest width and height.
 */
package app.animation;

import static org.junit.Assert.*;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedSelectorTest {
	static final int P = android.R.attr.state_pressed, F = android.R.attr.state_focused;

	/**
	 * A set of n states gives a child of width 10n+1 and height 5-n. So the empty set gives 1 by 5
	 * and {P, F} gives 21 by 3.
	 */
	static AnimatedSelectorState state(int[]... sets) {
		AnimatedSelectorState s = new AnimatedSelectorState(null, null, null);
		for (int[] set : sets) {
			ShapeDrawable d = new ShapeDrawable();
			d.setIntrinsicWidth(10 * set.length + 1);
			d.setIntrinsicHeight(5 - set.length);
			int i = s.addChild(d);
			s.stateSets[i] = set;
		}
		return s;
	}

	@Test
	public void firstMatchWinsAndCopyIsShown() {
		AnimatedSelectorState s = state(new int[]{P}, new int[]{F});
		// {F, P} contains pressed, so child 0 wins even though child 1's {F} also matches. An
		// empty state matches neither child, giving -1.
		assertEquals(0, s.indexOfStateSet(new int[]{F, P}));
		assertEquals(1, s.indexOfStateSet(new int[]{F}));
		assertEquals(-1, s.indexOfStateSet(new int[0]));
		AnimatedSelectorDrawable d = (AnimatedSelectorDrawable) s.newDrawable();
		assertNotSame(s, d.getConstantState());
		// The new drawable has its own state object but shares the state-set array. The next
		// checks show its shown child is its own, not the source's, and calls back into it.
		assertSame(s.stateSets, d.state.stateSets);
		d.setState(new int[]{F});
		assertNotSame(s.drawables[1], d.current);
		assertSame(d.state.getChild(1), d.current);
		assertSame(d, d.current.getCallback());
		d.setState(new int[0]);
		assertNull(d.current);
	}

	@Test
	public void growsAndTakesLargestSizes() {
		AnimatedSelectorState s = state(new int[0], new int[]{P, F}, new int[]{P});
		s.constantSize = true;
		AnimatedSelectorDrawable d = new AnimatedSelectorDrawable(s, null);
		// Width 21 comes from the {P, F} child (10*2+1), and height 5 from the empty-set child
		// (5-0). So each maximum is taken separately over all children.
		assertEquals(21, d.getIntrinsicWidth());
		assertEquals(5, d.getIntrinsicHeight());
		// Eight more children on top of three give a count of 11, while both arrays have grown to
		// 20 slots.
		for (int i = 0; i < 8; i++) s.addChild(new ColorDrawable());
		assertEquals(20, s.drawables.length);
		assertEquals(20, s.stateSets.length);
		assertEquals(11, s.drawableCount);
	}

	/**
	 * Starts a three-frame animation at frame 1 and ends it at once. It returns the index of the
	 * frame then shown, or -1 if none matches.
	 */
	static int endFrame(boolean reverse) {
		AnimationDrawable ad = new AnimationDrawable();
		for (int i = 0; i < 3; i++) ad.addFrame(new ColorDrawable(i), 100);
		ad.selectDrawable(1);
		FrameAnimationController c = new FrameAnimationController(ad, reverse, false);
		c.start();
		c.animator.end();
		for (int i = 0; i < 3; i++) if (ad.getCurrent() == ad.getFrame(i)) return i;
		return -1;
	}

	@Test
	public void framesAndAnimatable() {
		AnimationDrawable ad = new AnimationDrawable();
		ad.addFrame(new ColorDrawable(), 100);
		ad.addFrame(new ColorDrawable(), 300);
		// The interpolator maps 0.5 to 0.75 for frames of 100 and 300 ms. The direction decides
		// whether ending lands on the last frame (2) or the first (0).
		assertEquals(0.75f, new FrameInterpolator(ad, false).getInterpolation(0.5f), 1e-6f);
		assertEquals(2, endFrame(false));
		assertEquals(0, endFrame(true));
		boolean[] on = {false};
		AnimatableController c = new AnimatableController(new android.graphics.drawable.Animatable() {
			public void start() { on[0] = true; }
			public void stop() { on[0] = false; }
			public boolean isRunning() { return on[0]; }
		}, 0);
		c.start();
		assertTrue(on[0]);
		c.stop();
		assertFalse(on[0]);
	}
}
