package app.state;

/**
 * Extras sem nenhum valor.
 */
public final class EmptyExtras extends Extras {

	/**
	 * One shared instance, so anything put in its values is seen by every user.
	 */
	public static final EmptyExtras INSTANCE = new EmptyExtras();
}
