// Stand-in for AndroidX Fragment with the members the app's screens use under other names.
package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.W_2;

import app.state.EmptyExtras;
import app.state.Extras;

public class BaseFragment extends Fragment {

	/** The host while attached, else null. */
	public FragmentHost host;
	/** The fragment's view, set before onViewCreated(View) runs. */
	public View fragmentView;
	/** A layout inflater cached by the callers. */
	public LayoutInflater layoutInflater;

	private W_2 viewModelStore;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		host = new FragmentHost(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		host = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fragmentView = view;
		onViewCreated(view);
	}

	public void onViewCreated(View view) {
	}

	/**
	 * Unlike AndroidX, which keeps the store through the FragmentManager across configuration
	 * changes, this stub makes its own and clears it on every onDestroy.
	 */
	@Override
	public W_2 getViewModelStore() {
		if (viewModelStore == null) {
			viewModelStore = new W_2();
		}
		return viewModelStore;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (viewModelStore != null) {
			viewModelStore.clear();
		}
	}

	public V_2 getViewModelFactory() {
		return new V_2() {
			@Override
			public <T extends ViewModel> T create(Class<T> modelClass, Extras extras) {
				// The extras are ignored here, unlike in AndroidX's default factory.
				return new ViewModelProvider.NewInstanceFactory().create(modelClass);
			}
		};
	}

	public Extras getViewModelExtras() {
		return EmptyExtras.INSTANCE;
	}

	public Activity getHostActivity() {
		return requireActivity();
	}

	public Context getHostContext() {
		return requireContext();
	}

	public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
		return onGetLayoutInflater(savedInstanceState);
	}

	public String getResourceString(int resId) {
		return getString(resId);
	}
}
