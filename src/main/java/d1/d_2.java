package d1;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talnovo.app.HomeStart;
import com.talnovo.app.R;
import com.talnovo.app.ui.AppSettings;
import com.talnovo.app.ui.downloads.DownloadsFragment;

/**
 * Item da barra inferior: 0 loja, 1 downloads, 2 suporte. O menu lateral usa os mesmos destinos,
 * com 3 para as configurações.
 */
public final class d_2 implements View.OnClickListener {

	public final HomeStart a;
	public final int b;

	public d_2(HomeStart a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onClick(View v) {
		show(a, b);
	}

	/**
	 * A loja é sempre o mesmo HomeFragment (o histórico da página fica nele): voltar a ela esvazia
	 * a pilha. As outras telas entram na pilha, e "voltar" retorna à loja.
	 */
	public static void show(HomeStart activity, int target) {
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment screen;
		switch (target) {
			case 0:
				// The store is never put on the back stack, so emptying the stack shows that same
				// instance again.
				manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				return;
			case 1:
				screen = new DownloadsFragment();
				break;
			case 2:
				// Support only shows a dialog; the current screen and the stack stay as they are.
				HomeStart.showDialog(activity, activity.getString(R.string.guide_title), activity.getString(R.string.guide_message));
				return;
			// Covers 3 and any other unknown target.
			default:
				screen = new AppSettings();
				break;
		}
		// Emptying the stack first keeps at most one screen above the store, so a single "back"
		// always reaches it.
		manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		manager.beginTransaction().replace(R.id.navfragment, screen).addToBackStack(null).commit();
	}
}
