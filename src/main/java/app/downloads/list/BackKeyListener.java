package app.downloads.list;

import android.view.KeyEvent;
import android.view.View;

import com.talnovo.app.ui.downloads.DownloadsFragment;

/**
 * <p>Cria um Listener que controla o "voltar" do sistema
 * através da navegação entre os fragmentos da aplicação.
 *
 */
public final class BackKeyListener implements View.OnKeyListener {

	public final DownloadsFragment fragment;

	public BackKeyListener(DownloadsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		// Only ACTION_DOWN is handled, so one press gives one back navigation rather than one each
		// for the down and up events.
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		
		switch (keyCode) {

			case KeyEvent.KEYCODE_BACK:
				// Returning true consumes the key, so the default back handling does not run as
				// well.
				this.fragment.getHostActivity().onBackPressed();
				return true;
			default:
				return false;
		}
	}
}
