package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Implementation of Parcelable
 * Result of an activity: the result code and the returned intent, if any.
 */
public final class ActivityResult implements Parcelable {

    /**
     * The result code returned.
     */
    public final int resultCode;

    /**
     * The data (if any) returned.
     */
    public final Intent data;
	
	public ActivityResult(int resultCode, Intent data) {
		this.resultCode = resultCode;
		this.data = data;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "ActivityResult{"
				+ "resultCode="
				+ switch (resultCode) {
			// -1 and 0 are the values of Activity.RESULT_OK and Activity.RESULT_CANCELED.
			case -1 -> "RESULT_OK";
			case 0 -> "RESULT_CANCELED";
			default -> String.valueOf(resultCode);
		}
				+ ", data=" + data
				+ '}';
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(resultCode);
		// The presence flag is written before the intent so the reading constructor knows whether
		// an Intent follows. Both methods must keep this order.
		parcel.writeInt(data == null ? 0 : 1);
		if (data != null) {
			data.writeToParcel(parcel, flags);
		}
	}
	
	public static final Creator<ActivityResult> CREATOR = new K0.b_2(2);
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them.
	 */
	public ActivityResult(Parcel parcel) {
		this.resultCode = parcel.readInt();
		this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
	}
	
}
