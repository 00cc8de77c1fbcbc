// Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
package runtime;

public final class Checks {

	public static void checkNotNull(String name, Object value) {
		if (value == null) {
			// Kotlin's own message also names the method.
			throw new NullPointerException(name + " must not be null");
		}
	}
}
