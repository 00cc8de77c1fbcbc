// Stand-in for AndroidX's FragmentHostCallback: the context of the activity hosting a fragment.
package fragment;

import android.content.Context;

public final class FragmentHost {

	public final Context context;

	public FragmentHost(Context context) {
		this.context = context;
	}
}
