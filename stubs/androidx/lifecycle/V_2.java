// Stand-in for AndroidX ViewModelProvider.Factory: makes a model of a class from creation extras.
package androidx.lifecycle;

import app.state.Extras;

public interface V_2 {

	<T extends ViewModel> T create(Class<T> modelClass, Extras extras);
}
