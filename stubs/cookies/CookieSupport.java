// Stand-in for the API 21 cookie helper: accepts third-party cookies for the WebView.
package cookies;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class CookieSupport {

	public static void acceptThirdPartyCookies(CookieManager manager, WebView webView) {
		manager.setAcceptThirdPartyCookies(webView, true);
	}
}
