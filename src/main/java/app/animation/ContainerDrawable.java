package app.animation;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Um {@link Drawable} que contém outros drawables e recebe as chamadas
 * de {@link Drawable.Callback} dos seus filhos.
 */
public abstract class ContainerDrawable extends Drawable implements Drawable.Callback {

	/**
	 * A densidade padrão (mdpi), usada quando nenhuma outra é conhecida.
	 */
	public static int defaultDensity = DisplayMetrics.DENSITY_DEFAULT;

	/**
	 * Only reached for children whose callback is this container.
	 */
	@Override
	public void invalidateDrawable(Drawable who) {
		// A child that changes redraws the whole container.
		invalidateSelf();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		// Forwarding lets a child's animation frames run through the view that hosts this
		// container.
		scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		unscheduleSelf(what);
	}
}
