package G0;

import android.app.Activity;
import android.content.Intent;

import com.talnovo.app.HomeStart;

/**
 * Passo adiado da abertura: 9 abre a tela principal e fecha a abertura.
 */
public final class i_2 implements Runnable {

	public final int a;
	public final Activity b;

	public i_2(int a, Activity b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void run() {
		// Only 9 acts; any other value makes run do nothing.
		switch (a) {
			case 9:
				b.startActivity(new Intent(b, HomeStart.class));
				// Finishing here keeps "back" from returning to the splash.
				b.finish();
				break;
		}
	}
}
