package app.state;

import runtime.Checks;

/**
 * Extras mutáveis, iniciados com uma cópia dos valores de outros {@link Extras}.
 */
public final class MutableCreationExtras  extends Extras {


	/**
	 * Copia os valores dos extras informados.
	 *
	 * @param initialExtras os extras cujos valores são copiados
	 */
	public MutableCreationExtras(Extras initialExtras) {
		super();
		Checks.checkNotNull("initialExtras", initialExtras);
		// Starts from the entries of initialExtras.
		values.putAll(initialExtras.values);
	}

	/** Cria a instância a partir dos extras vazios; o argumento não é usado. */
	public MutableCreationExtras(int i) {
		// The int only tells this overload apart. The instance starts from EmptyExtras.INSTANCE.
		this(EmptyExtras.INSTANCE);
	}
	
	
}
