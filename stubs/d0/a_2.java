// Stand-in for an AndroidX FragmentTransaction on a K_2, under its generated name.
package d0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {

	public final FragmentTransaction transaction;

	public a_2(K_2 manager) {
		transaction = manager.manager.beginTransaction();
	}

	/** replace(container, fragment, tag). */
	public void h(int container, Fragment fragment, String tag) {
		transaction.replace(container, fragment, tag);
	}

	/** Commits; allowStateLoss picks commitAllowingStateLoss. */
	public int e(boolean allowStateLoss) {
		return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
	}
}
