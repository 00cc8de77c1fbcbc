/*
 * Runs the app as a user would, under Robolectric with native graphics. The splash gets two
 * seconds, and its next intent starts the main activity. The test prints the fragment shown, the
 * WebView's last loaded address and each drawer item, marking the checked one. It then draws the
 * whole window into target/main-screen.png. Nothing is asserted; a failure shows only as an
 * exception.
 */
package com.talnovo.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a person would: mvn test -Dtest=RunApp. Prints the main screen and writes target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void start() throws Exception {
		StartScreen splash = Robolectric.buildActivity(StartScreen.class).setup().get();
		// Two seconds of looper time let the splash's delayed step start the main activity. That
		// intent is then handed to buildActivity, so the main activity starts from it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		HomeStart home = Robolectric.buildActivity(HomeStart.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Splash started: " + next.getComponent().getClassName());
		System.out.println("Fragment shown: " + home.getSupportFragmentManager().findFragmentById(R.id.navfragment));
		WebView web = home.findViewById(2131230954);
		System.out.println("Page address: " + shadowOf(web).getLastLoadedUrl());
		Menu menu = ((NavigationView) home.findViewById(2131231067)).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Drawer item: " + menu.getItem(i).getTitle() + (menu.getItem(i).isChecked() ? " (checked)" : ""));
		}
		View root = home.getWindow().getDecorView();
		// The bitmap takes the decor view's size after layout. A zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/main-screen.png");
	}
}
