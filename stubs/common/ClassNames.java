// Stand-in for Kotlin's KClass.qualifiedName: null for local and anonymous classes.
package common;

import runtime.TypeRef;

public final class ClassNames {

	public static String qualifiedName(TypeRef type) {
		return type.type.getCanonicalName();
	}
}
