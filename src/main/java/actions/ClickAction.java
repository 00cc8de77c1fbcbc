package actions;

import android.content.DialogInterface;

/**
 * Botão de diálogo que apenas fecha o diálogo.
 */
public final class ClickAction implements DialogInterface.OnClickListener {

	public final int action;

	public ClickAction(int action) {
		this.action = action;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismisses the dialog whichever button was pressed.
		dialog.dismiss();
	}
}
