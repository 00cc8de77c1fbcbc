// Stand-in for Material's R.styleable: r = MaterialTextView, q = MaterialTextAppearance.
package B0;

import com.google.android.material.R;

public final class a_2 {
	public static final int[] r = R.styleable.MaterialTextView;
	public static final int[] q = R.styleable.MaterialTextAppearance;
}
