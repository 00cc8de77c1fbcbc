package app.downloads.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A ViewModel with no fields, so it keeps no state of its own.
 */
public class DownloadsViewModel extends ViewModel {

	public DownloadsViewModel() {
		// assign the value to mutable live data
		new MutableLiveData().setValue("This is home fragment");
	}
}
