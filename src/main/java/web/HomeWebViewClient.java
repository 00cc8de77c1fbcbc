package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.talnovo.app.ui.home.HomeFragment;

/**
 * Cliente da página da loja: mostra a tela de carregamento enquanto uma página carrega e a esconde
 * ao terminar; os links abrem no próprio WebView.
 */
public final class HomeWebViewClient extends WebViewClient {

	public final HomeFragment fragment;
	public final LinearLayout loading;
	public final WebView webView;
	/** O endereço inicial da loja, guardado por HomeFragment. */
	public String homeUrl;

	public HomeWebViewClient(HomeFragment fragment, LinearLayout loading, WebView webView) {
		this.fragment = fragment;
		this.loading = loading;
		this.webView = webView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// onPageFinished hides this again. A page that turns into a download never finishes, so
		// WebDownloadListener hides it instead.
		loading.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		loading.setVisibility(View.GONE);
	}
}
