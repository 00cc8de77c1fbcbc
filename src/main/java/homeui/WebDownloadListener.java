package homeui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnovo.app.ui.home.HomeFragment;

/**
 * Entrega ao DownloadManager um download iniciado na página, para a pasta Download do app (a que a
 * tela de downloads lista), com os cookies e o user agent da página.
 */
public final class WebDownloadListener implements DownloadListener {

	public final HomeFragment fragment;
	public final LinearLayout loading;
	public final ConstraintLayout root;

	public WebDownloadListener(HomeFragment fragment, LinearLayout loading, ConstraintLayout root) {
		this.fragment = fragment;
		this.loading = loading;
		this.root = root;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Context context = root.getContext();
		// The name is guessed from the URL, Content-Disposition and MIME type, and it is used both
		// as the title and as the saved file name.
		String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setMimeType(mimetype);
		// The cookies and user agent are sent so the server sees the same session as the page.
		request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
		request.addRequestHeader("User-Agent", userAgent);
		request.setTitle(fileName);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// getExternalFilesDir(DIRECTORY_DOWNLOADS) is the folder the downloads screen lists and
		// the settings screen empties.
		request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);

		// A página que pediu o download não termina de carregar: a tela de carregamento sai.
		loading.setVisibility(View.GONE);
		Toast.makeText(context, "Baixando " + fileName, Toast.LENGTH_LONG).show();
	}
}
