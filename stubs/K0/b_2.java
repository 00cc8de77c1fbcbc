// Stand-in for the Parcelable.Creator of androidx.activity.result.ActivityResult. The original
// class serves several creators picked by the int; result.ActivityResult passes 2.
package K0;

import android.os.Parcel;
import android.os.Parcelable;

import result.ActivityResult;

public final class b_2 implements Parcelable.Creator<ActivityResult> {
	/**
	 * Ignores kind and always makes an ActivityResult.
	 */
	public b_2(int kind) {
	}

	@Override
	public ActivityResult createFromParcel(Parcel parcel) {
		return new ActivityResult(parcel);
	}

	@Override
	public ActivityResult[] newArray(int size) {
		return new ActivityResult[size];
	}
}
