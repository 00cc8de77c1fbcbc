/*
 * Robolectric tests for the splash activity. They cover its timed move to the main screen, the
 * dialog shown when a permission is denied, and that dialog's three buttons. They also check how
 * granted results and other request codes are handled. nextAfterSplash lets two seconds pass and
 * consumes the next started activity.
 */
package com.talnovo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	StartScreen splash;

	@Before
	public void start() {
		splash = Robolectric.buildActivity(StartScreen.class).setup().get();
	}

	/** Lets 2 s pass and returns the class of the activity the splash started, or null. */
	String nextAfterSplash() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void splashStartsHomeAfterTwoSeconds() {
		// At 1.9 s nothing has started yet. The two further seconds pass the mark, the main
		// activity starts, and the splash finishes itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals(HomeStart.class.getName(), nextAfterSplash());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void deniedPermissionShowsDialogWhoseButtonsAskAgainOpenSettingsAndClose() {
		// A denied result for request code 0 must show a dialog with the expected title and
		// message. The dialog can't be cancelled, so the user has to choose a button.
		splash.onRequestPermissionsResult(0, StartScreen.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(splash.getString(2131820762), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertFalse(shadowOf(dialog).isCancelable());

		assertEquals(splash.getString(2131820761), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

		// Positive asks for the permissions again with code 0. Neutral opens this app's page in
		// the system settings without finishing. Negative finishes the splash.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, shadowOf(splash).getLastRequestedPermission().requestCode);
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		Intent settings = shadowOf(splash).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + splash.getPackageName(), settings.getData().toString());
		assertFalse(splash.isFinishing());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(splash.isFinishing());
	}

	/**
	 * Clicks one button, then drains the looper so the click's work runs before the next
	 * assertion.
	 */
	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void grantedPermissionGoesHomeAndOtherRequestCodesDoNothing() {
		// Consumes the main activity started by the splash's own timer, so the later checks see
		// only what the permission results cause.
		nextAfterSplash();
		// A request code other than 0 is ignored even when denied: no dialog and no new activity.
		splash.onRequestPermissionsResult(1, StartScreen.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(nextAfterSplash());
		// A granted result for code 0 starts the main activity without showing a dialog.
		splash.onRequestPermissionsResult(0, StartScreen.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(HomeStart.class.getName(), nextAfterSplash());
	}
}
