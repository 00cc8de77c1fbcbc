// Stand-in for a generated view binding holding a root and two views.
package viewtriples;

import android.view.View;

public final class ViewTriple {

	public final View root, second, third;

	public ViewTriple(View root, View second, View third, int kind) {
		this.root = root;
		this.second = second;
		this.third = third;
	}
}
