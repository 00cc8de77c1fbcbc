/*
 * Robolectric tests for the downloads screen, which lists the files in the app's external Download
 * folder. The helpers write 2048-byte files and open the screen through d1.d_2.show with target 1.
 * They drive the first file's popup menu and the dialogs it opens, draining the looper after
 * clicks so list updates happen before the assertions.
 */
package com.talnovo.app.ui.downloads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovo.app.HomeStart;
import com.talnovo.app.R;
import com.talnovo.app.ui.home.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest {

	HomeStart a;
	File dir;

	@Before
	public void start() {
		a = Robolectric.buildActivity(HomeStart.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		dir = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
	}

	/**
	 * Each file holds 2048 zero bytes, which the details dialog reports as 2 Kb.
	 */
	File file(String name) throws Exception {
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[2048]); }
		return f;
	}

	DownloadsFragment show() {
		d1.d_2.show(a, 1);
		shadowOf(Looper.getMainLooper()).idle();
		return (DownloadsFragment) a.getSupportFragmentManager().findFragmentById(R.id.navfragment);
	}

	RecyclerView list(DownloadsFragment f) {
		return f.requireView().findViewById(2131230990);
	}

	// Opens the first file's popup menu and picks one item.
	void pick(DownloadsFragment f, int item) {
		list(f).getChildAt(0).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		popup.getMenu().performIdentifierAction(item, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Picks rename, types the name into the dialog's field and confirms with the positive button.
	 */
	void rename(DownloadsFragment f, String name) {
		pick(f, R.id.menu_rename_action);
		((EditText) dialog().findViewById(R.id.newFileName)).setText(name);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsFilesGoesBackAndShowsEmptyState() throws Exception {
		file("a.jar");
		file("b.txt");
		DownloadsFragment f = show();
		assertEquals("Downloads", ((TextView) f.requireView().findViewById(2131231240)).getText().toString());
		Set<String> names = new HashSet<>();
		// Names are gathered into a set, so the order in which the list shows the files doesn't
		// matter.
		for (int i = 0; i < list(f).getChildCount(); i++) {
			names.add(((TextView) list(f).getChildAt(i).findViewById(R.id.file_name)).getText().toString());
		}
		assertEquals(Set.of("a.jar", "b.txt"), names);
		assertEquals(View.GONE, f.requireView().findViewById(2131231080).getVisibility());
		// Back from the downloads view returns to the store fragment.
		f.requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.navfragment) instanceof HomeFragment);
		// Once the folder is emptied, opening the screen again shows the empty-state view and
		// hides the list.
		new File(dir, "a.jar").delete();
		new File(dir, "b.txt").delete();
		f = show();
		assertEquals(View.VISIBLE, f.requireView().findViewById(2131231080).getVisibility());
		assertEquals(View.GONE, list(f).getVisibility());
	}

	@Test
	public void viewMadeAgainListsEachFileOnce() throws Exception {
		file("a.jar");
		DownloadsFragment f = show();
		// Detaching and attaching rebuilds the fragment's view. The adapter must still count one
		// item, not one per build.
		a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
		a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
		assertEquals(1, list(f).getAdapter().getItemCount());
	}

	@Test
	public void renameRefusesShortNameThenRenames() throws Exception {
		File old = file("x.txt");
		DownloadsFragment f = show();
		// " ab " trims to two characters, under the minimum of three, so the file stays. "game"
		// then turns x.txt into game.jar, and the first row shows the new name.
		rename(f, " ab ");
		assertEquals("O nome precisa ter pelo menos 3 caracteres", ShadowToast.getTextOfLatestToast());
		assertTrue(old.exists());
		rename(f, "game");
		assertFalse(old.exists());
		assertTrue(new File(dir, "game.jar").exists());
		assertEquals("game.jar", ((TextView) list(f).getChildAt(0).findViewById(R.id.file_name)).getText().toString());
	}

	@Test
	public void deleteAsksThenDeletes() throws Exception {
		File x = file("x.jar");
		DownloadsFragment f = show();
		pick(f, R.id.menu_delete_action);
		// The negative button keeps the file. The positive one deletes it, and with the folder now
		// empty the empty-state view appears.
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(x.exists());
		pick(f, R.id.menu_delete_action);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(x.exists());
		assertEquals(View.VISIBLE, f.requireView().findViewById(2131231080).getVisibility());
	}

	@Test
	public void detailsShowUnknownTypeAndExitCloses() throws Exception {
		file("notes.qqq");
		DownloadsFragment f = show();
		pick(f, R.id.menu_about_file);
		String text = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
		// The message lists the name, size and type, and the unknown .qqq extension gives the type
		// Desconhecido. The neutral button closes the dialog.
		assertTrue(text, text.contains("- Nome: notes.qqq\n- Tamanho: 2 Kb\n- Tipo: Desconhecido"));
		dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog().isShowing());
	}

	@Test
	public void openWithoutEmulatorShowsGuidance() throws Exception {
		file("g.jar");
		// checkActivities(true) makes Robolectric throw when no activity can handle an intent.
		// With that set, open shows the guidance dialog and open-with shows a toast.
		shadowOf(a.getApplication()).checkActivities(true);
		DownloadsFragment f = show();
		pick(f, R.id.menu_open_action);
		assertEquals(a.getString(2131820576), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		pick(f, R.id.menu_open_with);
		assertEquals(a.getString(2131820625), ShadowToast.getTextOfLatestToast());
	}
}
