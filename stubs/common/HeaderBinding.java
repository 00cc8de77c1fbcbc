// Stand-in for the generated view binding of the screens' header layout.
package common;

import android.view.View;
import android.widget.TextView;

import com.talnovo.app.R;

public final class HeaderBinding {

	/** Binds the header: its title view, which must be present. */
	public static TextView bind(View root) {
		TextView title = root.findViewById(R.id.header_title);
		if (title == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.header_title)));
		}
		return title;
	}
}
