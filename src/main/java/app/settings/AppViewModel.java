/*
 * An empty ViewModel that adds nothing to its base class.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

public class AppViewModel extends ViewModel {
}
