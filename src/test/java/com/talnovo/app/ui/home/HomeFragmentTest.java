/*
 * Robolectric tests of the HomeStart activity's web screen: the first page the WebView loads, the
 * cover view shown while a page loads, back-key handling, WebView history surviving recreation, a
 * first-run notice outside Portuguese, and downloads. setUp starts a fresh activity before each
 * test and keeps its WebView. No real page loads, so the tests call the HomeWebViewClient and
 * listeners taken from Robolectric's shadows directly. Queued main-thread work must run before any
 * assertion reads views, dialogs or preferences, which is why show and the tests idle the main
 * looper.
 */
package com.talnovo.app.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnovo.app.HomeStart;
import com.talnovo.app.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import web.HomeWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
	HomeStart a;
	WebView web;

	@Before
	public void setUp() {
		// setup() drives the activity through create, start, resume and visible, so its layout
		// exists before findViewById.
		a = Robolectric.buildActivity(HomeStart.class).setup().get();
		// Work posted during start-up runs only when the looper is idled, so it has finished
		// before any test body starts.
		shadowOf(getMainLooper()).idle();
		web = a.findViewById(2131230954);
	}

	void show(int screen) {
		d1.d_2.show(a, screen);
		// Idling here lets the work show queues take effect before the caller asserts on views.
		shadowOf(getMainLooper()).idle();
	}

	@Test // J6: address, loading cover, back key, history kept across view recreation
	public void storePage() {
		// The shadow keeps the client the activity installed, and the cast fails the test if it is
		// of another class.
		HomeWebViewClient client = (HomeWebViewClient) shadowOf(web).getWebViewClient();
		assertEquals(client.homeUrl, shadowOf(web).getLastLoadedUrl());
		View cover = a.findViewById(2131231167);
		assertEquals(View.VISIBLE, cover.getVisibility());
		// Calling the callbacks by hand stands in for a real load: finishing hides the cover, and
		// a new start shows it again.
		client.onPageFinished(web, client.homeUrl);
		assertEquals(View.GONE, cover.getVisibility());
		client.onPageStarted(web, client.homeUrl, null);
		assertEquals(View.VISIBLE, cover.getVisibility());
		// Robolectric's WebView does not hand key events on to its listener, so it is called here.
		View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
		// Only the ACTION_DOWN event is sent. When the WebView cannot go back, the listener must
		// return false so the key passes on, with no goBack. When it can go back, it must consume
		// the key with exactly one goBack.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		shadowOf(web).setCanGoBack(false);
		assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
		assertEquals(0, shadowOf(web).getGoBackInvocations());
		shadowOf(web).setCanGoBack(true);
		assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		// Two entries are pushed so the check can confirm that the recreated WebView restores both
		// and reloads the last one.
		shadowOf(web).pushEntryToHistory(client.homeUrl);
		shadowOf(web).pushEntryToHistory(client.homeUrl + "game");
		show(1);
		show(0);
		WebView again = a.findViewById(2131230954);
		// Calling show with 1 and then 0 must give a new WebView, or the history checks would pass
		// trivially on the old one.
		assertNotSame(web, again);
		assertEquals(2, again.copyBackForwardList().getSize());
		assertEquals(client.homeUrl + "game", shadowOf(again).getLastLoadedUrl());
	}

	@Test // J7: non-Portuguese first run shows the notice once
	public void noticeOnce() {
		// Robolectric's default locale is not Portuguese, so the notice is already showing after
		// setUp.
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals(R.drawable.ic_notice, shadowOf(notice).getIconId());
		assertEquals(a.getString(R.string.notice_text), ((TextView) shadowOf(notice).getView()).getText().toString());
		notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(notice.isShowing());
		// The read defaults to true, so a missing key fails just as a stored true would.
		assertFalse(a.getSharedPreferences("primeiroAcesso", Context.MODE_PRIVATE).getBoolean("primeiroAcesso", true));
		show(1);
		show(0);
		// A second activity starts while the flag is stored as false, so the shown-dialog count
		// must stay at the single notice.
		Robolectric.buildActivity(HomeStart.class).setup();
		shadowOf(getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	@Config(qualifiers = "pt")
	public void noNoticeInPortuguese() {
		// With the pt qualifier, no AlertDialog has been recorded at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test // J8: a download goes to the app's Download folder with cookies, agent and file name
	public void download() {
		String url = "https://files.test/get?id=1";
		// The cookie is stored for the download URL, so the request is expected to carry k=v in
		// its headers.
		CookieManager.getInstance().setCookie(url, "k=v");
		// The name game.apk must come from the quoted filename in Content-Disposition, not from
		// the URL path, which ends in get.
		shadowOf(web).getDownloadListener().onDownloadStart(url, "agent/1",
				"attachment; filename=\"game.apk\"", "application/vnd.android.package-archive", 10);
		ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(1, dm.getRequestCount());
		ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(0));
		File dir = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// The expected target is the app's own external Download folder plus game.apk.
		assertEquals(Uri.fromFile(new File(dir, "game.apk")), r.getDestination());
		assertEquals("game.apk", r.getTitle().toString());
		// The headers are checked through their string form, which must hold both the user agent
		// and the cookie.
		assertTrue(r.getRequestHeaders().toString().contains("agent/1"));
		assertTrue(r.getRequestHeaders().toString().contains("k=v"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("game.apk"));
	}
}
