// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package runtime;

public final class TypeRefs {

	public static TypeRef of(Class<?> type) {
		return new TypeRef(type);
	}
}
