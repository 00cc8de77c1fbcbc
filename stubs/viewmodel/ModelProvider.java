// Stand-in for AndroidX ViewModelProvider: the store's model under a key, or a new one from the factory.
package viewmodel;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.W_2;

import app.state.Extras;
import app.state.MutableCreationExtras;

import runtime.TypeRef;

public final class ModelProvider {

	/** The extras key under which the model's key is handed to the factory. */
	public static final String KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

	public final W_2 store;
	public final V_2 factory;
	public final Extras extras;

	public ModelProvider(W_2 store, V_2 factory, Extras extras) {
		this.store = store;
		this.factory = factory;
		this.extras = extras;
	}

	public ViewModel get(TypeRef type, String key) {
		ViewModel model = store.find(key);
		// A found model skips the factory's onRequery, unlike ViewModelProvider.
		if (type.type.isInstance(model)) {
			return model;
		}
		MutableCreationExtras creationExtras = new MutableCreationExtras(extras);
		creationExtras.values.put(KEY, key);
		model = factory.create(type.type.asSubclass(ViewModel.class), creationExtras);
		store.keep(key, model);
		return model;
	}
}
