// Stand-in for AndroidX ViewModelStore: opens its package-private get/put to ModelProvider.
package androidx.lifecycle;

public class W_2 extends ViewModelStore {

	/** The model kept under key, or null. */
	public ViewModel find(String key) {
		return get(key);
	}

	/** Keeps model under key. */
	public void keep(String key, ViewModel model) {
		put(key, model);
	}
}
