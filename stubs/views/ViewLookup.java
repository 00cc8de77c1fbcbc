// Stand-in for AndroidX ViewBindings.findChildViewById.
package views;

import android.view.View;

public final class ViewLookup {

	/** The view with that id under root, or null. */
	public static View findChild(View root, int id) {
		// May return root itself; ViewBindings searches only its children.
		return root.findViewById(id);
	}
}
