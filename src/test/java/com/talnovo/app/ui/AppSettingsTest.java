/*
 * Robolectric tests for the settings screen, which the setup opens through d1.d_2.show with target
 * 3. They check cleaning the cache and deleting the downloaded files.
 */
package com.talnovo.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talnovo.app.HomeStart;
import com.talnovo.app.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

	HomeStart a;
	View root;

	@Before
	public void start() {
		a = Robolectric.buildActivity(HomeStart.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		d1.d_2.show(a, 3);
		shadowOf(Looper.getMainLooper()).idle();
		root = a.getSupportFragmentManager().findFragmentById(R.id.navfragment).requireView();
	}

	@Test
	public void cleanAllEmptiesCacheTreeKeepingFolders() throws Exception {
		// One file sits at the top of the cache and one two folders down. Cleaning must remove
		// both while the x/y folders survive.
		File deep = new File(a.getCacheDir(), "x/y");
		deep.mkdirs();
		File top = new File(a.getCacheDir(), "top.txt"), low = new File(deep, "low.txt");
		top.createNewFile();
		low.createNewFile();
		assertEquals("Configurações", ((TextView) root.findViewById(2131231240)).getText().toString());
		Button clean = root.findViewById(2131230984);
		clean.performClick();
		assertFalse(top.exists() || low.exists());
		assertTrue(deep.isDirectory());
		// After cleaning, the button's text is white and a toast reports the cache as cleared.
		assertEquals(Color.WHITE, clean.getCurrentTextColor());
		assertEquals(a.getString(R.string.text_cache_cleared), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadsButtonDeletesEachFileWithToast() throws Exception {
		File dir = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// With the downloads folder removed, the button shows no toast. With two files it deletes
		// both and shows one toast per file.
		dir.delete();
		root.findViewById(2131230872).performClick();
		assertEquals(0, ShadowToast.shownToastCount());
		dir.mkdirs();
		new File(dir, "a.jar").createNewFile();
		new File(dir, "b.jar").createNewFile();
		root.findViewById(2131230872).performClick();
		assertEquals(0, dir.list().length);
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
