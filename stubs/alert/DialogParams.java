// Stand-in for AndroidX AlertController.AlertParams: what an alert dialog is built from.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {

	public final Context context;
	public CharSequence title, message, positiveText, negativeText, neutralText;
	public View view;
	public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;
	public boolean cancelable = true;

	public DialogParams(Context context) {
		this.context = context;
	}
}
