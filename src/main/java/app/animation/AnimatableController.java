package app.animation;

import android.graphics.drawable.Animatable;

import transition.BaseTransition;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Uma {@link BaseTransition} que inicia e para um objeto {@link Animatable}.
 */
public final class AnimatableController extends BaseTransition {

	/**
	 * Como o {@link #animatable} é tratado:
	 * 0 -> pela interface {@link Animatable};
	 * outro valor -> como {@link AnimatedVectorDrawableCompat}.
	 */
	public final int kind;

	
	/**
	 * A instância interna baseada na interface {@link Animatable}, a qual será controlada pelo controlador.
	 */
	public final Animatable animatable;

	/**
	 * Cria uma nova instância associada ao objeto de animação.
	 *
	 * @param drawable o objeto de animação controlado
	 * @param k        o tipo de tratamento, ver {@link #kind}
	 */
	public AnimatableController(Animatable drawable, int k) {
		this.kind=k;
		this.animatable = drawable;
	}

	/**
	 * Inicia a execução da animação associada ao controlador.
	 */
	@Override
	public final void start() {
		// kind 0 goes through the Animatable interface. Any other value casts to AnimatedVectorDrawableCompat,
		// so animatable must then be one, or ClassCastException is thrown.
		switch (this.kind) {
			case 0: 
				animatable.start();
				break;
			default: 
				((AnimatedVectorDrawableCompat)animatable).start();
				break;
		}
	}

	/**
	 * Para a execução da animação associada ao controlador.
	 */
	@Override
	public final void stop() {
		// Follows the same kind rule as start().
		switch (this.kind) {
			case 0: 
				animatable.stop();
				break;
			default: 
				((AnimatedVectorDrawableCompat)animatable).stop();
				break;
		}
	}
}
