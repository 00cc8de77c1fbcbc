// Stand-in for AndroidX AlertDialog.Builder: builds an appcompat AlertDialog from its params.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

public final class DialogBuilder {

	public final DialogParams params;

	public DialogBuilder(Context context) {
		params = new DialogParams(context);
	}

	public AlertDialog create() {
		return new AlertDialog.Builder(params.context)
			.setTitle(params.title)
			.setMessage(params.message)
			.setView(params.view)
			.setPositiveButton(params.positiveText, params.positiveListener)
			.setNegativeButton(params.negativeText, params.negativeListener)
			.setNeutralButton(params.neutralText, params.neutralListener)
			.setCancelable(params.cancelable)
			.create();
	}
}
