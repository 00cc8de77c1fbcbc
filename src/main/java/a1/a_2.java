/*
 * Click listener that opens the given drawer from its start edge when built with code 4. With any
 * other code, the click does nothing.
 */
package a1;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Item "outros" da barra inferior: 4 abre o menu lateral.
 */
public final class a_2 implements View.OnClickListener {

	public final int a;
	public final DrawerLayout b;

	public a_2(int a, DrawerLayout b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onClick(View v) {
		switch (a) {
			case 4:
				b.openDrawer(GravityCompat.START);
				break;
		}
	}
}
