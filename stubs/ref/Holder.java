// Stand-in for Kotlin's Ref.ObjectRef: one value.
package ref;

public final class Holder {

	/**
	 * Final here, while Ref.ObjectRef's element can be reassigned.
	 */
	public final Object value;

	public Holder(Object value) {
		this.value = value;
	}
}
