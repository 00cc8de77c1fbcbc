// Stand-in for AndroidX AppCompatActivity under the generated name the app's activities extend.
package f;

import androidx.appcompat.app.AppCompatActivity;

import d0.K_2;

public class k_2 extends AppCompatActivity {

	/** The support fragment manager. */
	public K_2 k() {
		return new K_2(getSupportFragmentManager());
	}

	/** Up navigation as AppCompatActivity does it. */
	public boolean s() {
		return super.onSupportNavigateUp();
	}

	/** Up runs s(), so a subclass's override is what Up does. */
	@Override
	public boolean onSupportNavigateUp() {
		return s();
	}
}
