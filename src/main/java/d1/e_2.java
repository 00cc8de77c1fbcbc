package d1;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talnovo.app.StartScreen;

/**
 * Botões do diálogo de permissão: 0 pede de novo, 1 abre a página do app nas configurações do
 * sistema, 2 fecha o app.
 */
public final class e_2 implements DialogInterface.OnClickListener {

	public final StartScreen a;
	public final int b;

	public e_2(StartScreen a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (b) {
			case 0:
				// Asks again for the same permissions.
				C.i_2.q0(a, StartScreen.PERMISSIONS);
				break;
			case 1:
				a.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", a.getPackageName(), null)));
				break;
			// 2 and any other value close the splash.
			default:
				a.finish();
				break;
		}
	}
}
