// Stand-in for the Kotlin runtime's null checks (Intrinsics).
package q1;

public final class d_2 {
    // checkNotNullParameter
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // checkNotNull (the !! operator)
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // checkNotNullExpressionValue
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}
