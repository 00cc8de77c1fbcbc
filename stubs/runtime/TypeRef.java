// Stand-in for a Kotlin KClass: a reference to a model class.
package runtime;

public final class TypeRef {

	public final Class<?> type;

	public TypeRef(Class<?> type) {
		this.type = type;
	}
}
