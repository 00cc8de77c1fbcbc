// Stand-in for a generated view binding holding a root and one view.
package viewpairs;

import android.view.View;

public final class ViewPair {

	public final View root, second;

	public ViewPair(View root, View second) {
		this.root = root;
		this.second = second;
	}
}
