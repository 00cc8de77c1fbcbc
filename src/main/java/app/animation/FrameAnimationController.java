package app.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import transition.BaseTransition;

/**
 * Uma {@link BaseTransition} que percorre as frames de um {@link AnimationDrawable}
 * através de um {@link ObjectAnimator} sobre a propriedade "currentIndex".
 */
public final class FrameAnimationController extends BaseTransition {

	/**
	 * Indica se a transição pode ser revertida.
	 */
	public final boolean autoReverse;

	/**
	 * A instância interna baseada na classe {@link ObjectAnimator}, a qual será controlada pelo controlador.
	 */
	public final ObjectAnimator animator;

	/**
	 * Cria uma nova instância associada ao objeto de animação.
	 *
	 * @param drawable    a animação por frames controlada
	 * @param reverse     {@code true} para percorrer as frames da última para a primeira
	 * @param autoReverse o valor retornado por {@link #canReverse()}
	 */
	public FrameAnimationController(AnimationDrawable drawable, boolean reverse, boolean autoReverse) {

		final int frames = drawable.getNumberOfFrames();

		// With 4 frames, forward runs currentIndex from 0 to 3 and reverse runs it from 3 to 0.
		final int minIndex = (reverse ? frames - 1 : 0);
		final int maxIndex = (!reverse ? frames - 1 : 0);

		// The interpolator weights progress by each frame's duration, so unequal frames hold for
		// their own time. The animator's duration is the sum of all frames.
		final FrameInterpolator interpolator = new FrameInterpolator(drawable, reverse);
		final ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "currentIndex", minIndex, maxIndex);

		animator.setAutoCancel(true);

		animator.setDuration(interpolator.totalDuration);
		animator.setInterpolator(interpolator);

		this.autoReverse = autoReverse;
		this.animator = animator;
	}

	/**
	 * Reverte a execução da animação associada ao controlador.
	 */
	@Override
	public final void reverse() {
		animator.reverse();
	}

	/**
	 * Inicia a execução da animação associada ao controlador.
	 */
	@Override
	public final void start() {
		animator.start();
	}

	/**
	 * Cancela a execução da animação associada ao controlador.
	 */
	@Override
	public final void stop() {
		// cancel stops the animator, and the drawable stays on the frame it was showing.
		animator.cancel();
	}

	/**
	 * Indica se a transição pode ser revertida.
	 */
	@Override
	public final boolean canReverse() {
		return autoReverse;
	}
}
