/*
 * Robolectric tests for the main activity. They cover the download folder it creates, the single
 * store page, drawer and bottom-row navigation, the up button and the guidance dialog. Each test
 * starts from a fully set-up activity. It calls idle after every action so posted work and drawer
 * slides finish before the assertions.
 */
package com.talnovo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.talnovo.app.ui.AppSettings;
import com.talnovo.app.ui.downloads.DownloadsFragment;
import com.talnovo.app.ui.home.HomeFragment;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

	ActivityController<HomeStart> controller;
	HomeStart home;
	DrawerLayout drawer;
	Menu menu;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume. The first idle runs while
		// drawer is still null, so only the looper advances there.
		controller = Robolectric.buildActivity(HomeStart.class).setup();
		home = controller.get();
		idle();
		drawer = (DrawerLayout) home.drawerBinding.b;
		menu = ((NavigationView) home.findViewById(2131231067)).getMenu();
	}

	/** Lets time pass; the drawer's slide runs in computeScroll, which Robolectric's unpainted window never calls. */
	void idle() {
		// Twenty steps of 50 ms make one second of time. Stepping the drawer's scroll after each
		// step lets an open or close settle.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (drawer != null) {
				drawer.computeScroll();
			}
		}
	}

	Fragment shown() {
		return home.getSupportFragmentManager().findFragmentById(R.id.navfragment);
	}

	/**
	 * Opens the drawer, runs a menu item by id, and checks that handling the item closed the
	 * drawer again.
	 */
	void drawerItem(int id) {
		drawer.openDrawer(8388611);
		idle();
		assertTrue(drawer.isDrawerOpen(8388611));
		menu.performIdentifierAction(id, 0);
		idle();
		assertFalse(drawer.isDrawerOpen(8388611));
	}

	@Test
	public void createsFoldersShowsStoreOnceAndWiresDrawerAndRow() {
		assertTrue(new File(home.getExternalFilesDir(null), "TalnoVo/Download").isDirectory());
		Fragment store = shown();
		assertTrue(store instanceof HomeFragment);
		// The fragment found by the "HomeFragment" tag is the one shown. The later return to the
		// store must give back this same instance.
		assertSame(store, home.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
		assertTrue(menu.getItem(0).isChecked());

		drawerItem(R.id.nav_apps);
		assertTrue(shown() instanceof DownloadsFragment);
		drawerItem(R.id.nav_more);
		assertTrue(shown() instanceof AppSettings);
		// Returning to the store after other screens shows the original store fragment, not a new
		// one.
		drawerItem(R.id.nav_home);
		assertSame(store, shown());
		// Support does not replace the fragment; it opens the guidance dialog, checked by its
		// title.
		drawerItem(R.id.nav_support);
		assertEquals(home.getString(2131820576), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		home.findViewById(R.id.next_apps).performClick();
		idle();
		assertTrue(shown() instanceof DownloadsFragment);
		// Back from the downloads screen, opened from the bottom row, brings the same store
		// fragment back.
		home.getOnBackPressedDispatcher().onBackPressed();
		idle();
		assertSame(store, shown());
		home.findViewById(R.id.next_other).performClick();
		idle();
		assertTrue(drawer.isDrawerOpen(8388611));
	}

	@Test
	public void recreationKeepsOneStorePage() {
		// After recreation the fragment manager holds exactly one fragment, so restored state
		// doesn't add a second store page.
		controller.recreate();
		idle();
		assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void upAtTheTopOpensTheDrawer() {
		// With nothing on the back stack, up is reported as handled and opens the drawer.
		assertTrue(home.onSupportNavigateUp());
		idle();
		assertTrue(drawer.isDrawerOpen(8388611));
	}

	@Test
	public void guidanceDialogOpensEmulatorStorePageOrCloses() {
		HomeStart.showDialog(home, "Título", "Mensagem");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Mensagem", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// The positive button starts a view intent for the emulator package's page in the app
		// store.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + DownloadsFragment.EMULATOR_PACKAGE, store.getDataString());

		HomeStart.showDialog(home, "Título", "Mensagem");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}
}
