package app.state;

import util.Reference;

/**
 * Guarda uma única referência imutável.
 */
public final class ExtrasHolder {

	/**
	 * A referência guardada.
	 */
	public final Reference extras;

	/**
	 * @param extras a referência a guardar
	 */
	public ExtrasHolder(Reference extras) {
		// The reference is fixed at construction and stored exactly as given.
		this.extras = extras;
	}
}
