package d1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talnovo.app.ui.downloads.DownloadsFragment;

/**
 * Botão positivo do diálogo de orientação: 1 abre a página do emulador na loja de apps.
 */
public final class c_2 implements DialogInterface.OnClickListener {

	public final Context a;
	public final int b;

	public c_2(Context a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only 1 acts; any other b does nothing.
		switch (b) {
			case 1:
				// With no app that handles market: URIs, startActivity throws
				// ActivityNotFoundException.
				a.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + DownloadsFragment.EMULATOR_PACKAGE)));
				break;
		}
	}
}
