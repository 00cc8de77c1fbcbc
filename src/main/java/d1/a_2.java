package d1;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talnovo.app.HomeStart;

/**
 * Item do menu lateral: 0 loja, 1 downloads, 2 suporte, 3 configurações; mostra a tela e fecha o
 * menu.
 */
public final class a_2 implements MenuItem.OnMenuItemClickListener {

	public final HomeStart a;
	public final DrawerLayout b;
	public final int c;

	public a_2(HomeStart a, DrawerLayout b, int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Shows the target first, then closes the drawer. This holds for every target, including
		// the support dialog. Returning true marks the click as handled.
		d_2.show(a, c);
		b.closeDrawers();
		return true;
	}
}
