// Stand-in for androidx.appcompat.widget.AppCompatTextView.
package l;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class i0_2 extends AppCompatTextView {
	public i0_2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
