package app.animation;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Um {@link ContainerDrawable} que mostra o filho cujo conjunto de estados
 * corresponde ao estado atual, como um seletor.
 */
public final class AnimatedSelectorDrawable extends ContainerDrawable {

	/**
	 * O estado próprio deste drawable, copiado do estado recebido.
	 */
	public final AnimatedSelectorState state;

	/**
	 * O filho mostrado agora, ou {@code null} quando nenhum corresponde.
	 */
	public Drawable current;

	/**
	 * A opacidade aplicada ao filho mostrado.
	 */
	public int alpha = 255;

	/**
	 * @param state o estado copiado
	 * @param res   os recursos usados, ou {@code null} para herdar os de {@code state}
	 */
	public AnimatedSelectorDrawable(AnimatedSelectorState state, Resources res) {
		// Each drawable gets its own state copy. The test shows the copy shares the state sets but
		// holds copied children whose callback is this drawable.
		this.state = new AnimatedSelectorState(state, this, res);
		// Picks the child for the initial state, so current is set before the first draw.
		onStateChange(getState());
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	protected boolean onStateChange(int[] stateSet) {
		// The first child whose state set matches is shown; with no match nothing is drawn.
		final int index = state.indexOfStateSet(stateSet);
		final Drawable next = index >= 0 ? state.getChild(index) : null;

		if (next == current) {
			// For the same child only the state is forwarded, and the return says whether that
			// child changed, which decides the redraw.
			return next != null && next.setState(stateSet);
		}

		if (current != null) {
			// The old child is hidden without restart, and the new one is shown with restart so
			// its animation begins fresh.
			current.setVisible(false, false);
		}

		if (next != null) {
			next.setVisible(isVisible(), true);
			next.setState(stateSet);
			// Bounds, alpha and filter are pushed here because a child that was not current got
			// none of the updates sent only to current.
			next.setBounds(getBounds());
			next.setAlpha(alpha);

			if (state.hasColorFilter) {
				next.setColorFilter(state.colorFilter);
			}
		}

		current = next;
		invalidateSelf();
		// A switch always redraws, even a switch to nothing.
		return true;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		if (current != null) {
			current.setBounds(bounds);
		}
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		final boolean changed = super.setVisible(visible, restart);

		if (current != null) {
			current.setVisible(visible, restart);
		}

		return changed;
	}

	@Override
	public void draw(Canvas canvas) {
		if (current != null) {
			current.draw(canvas);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		// A constant size is the largest among all children, computed once.
		if (state.constantSize) {
			if (!state.computedSizes) {
				state.computeConstantSize();
			}
			return state.maxWidth;
		}
		// -1 means no intrinsic size, as when no child matches.
		return current != null ? current.getIntrinsicWidth() : -1;
	}

	@Override
	public int getIntrinsicHeight() {
		if (state.constantSize) {
			if (!state.computedSizes) {
				state.computeConstantSize();
			}
			return state.maxHeight;
		}
		return current != null ? current.getIntrinsicHeight() : -1;
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;

		if (current != null) {
			current.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		// The filter is kept in the state so that children picked later get it too.
		state.hasColorFilter = true;
		state.colorFilter = colorFilter;

		if (current != null) {
			current.setColorFilter(colorFilter);
		}
	}

	@Override
	public int getOpacity() {
		// When nothing is shown nothing is drawn, so the drawable is fully transparent.
		return current != null ? current.getOpacity() : PixelFormat.TRANSPARENT;
	}

	@Override
	public ConstantState getConstantState() {
		return state;
	}
}
