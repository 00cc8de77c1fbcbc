/*
 * Key listener that makes the system back key step back through the fragment's WebView history.
 * Once there is no earlier page, it leaves the key unhandled.
 */
package homeui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.talnovo.app.ui.home.HomeFragment;

/**
 * O "voltar" do sistema volta no histórico do WebView enquanto houver para onde voltar.
 */
public final class WebKeyListener implements View.OnKeyListener {

	public final HomeFragment fragment;
	public final LinearLayout loading;

	public WebKeyListener(HomeFragment fragment, LinearLayout loading) {
		this.fragment = fragment;
		this.loading = loading;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key press is acted on, not the release, so one tap goes back one page.
		// Returning false lets the activity's own back handling run.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
				&& fragment.webView.canGoBack()) {
			fragment.webView.goBack();
			return true;
		}
		return false;
	}
}
