/*
 * Robolectric tests of result.ActivityResult. A Parcel round trip through CREATOR must restore the
 * result code and the Intent, including a null Intent. toString must name RESULT_OK and
 * RESULT_CANCELED but print other codes as plain numbers.
 */
package result;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
	static ActivityResult roundTrip(ActivityResult r, Parcel p) {
		r.writeToParcel(p, 0);
		// The sentinel 42 after the record proves that createFromParcel reads exactly what
		// writeToParcel wrote, no more and no less.
		p.writeInt(42);
		p.setDataPosition(0);
		ActivityResult back = ActivityResult.CREATOR.createFromParcel(p);
		assertEquals(42, p.readInt());
		return back;
	}

	@Test
	public void parcelRoundTrip() {
		ActivityResult back = roundTrip(new ActivityResult(-1, new Intent("a.b")), Parcel.obtain());
		assertEquals(-1, back.resultCode);
		assertEquals("a.b", back.data.getAction());
		back = roundTrip(new ActivityResult(7, null), Parcel.obtain());
		assertEquals(7, back.resultCode);
		assertNull(back.data);
	}

	@Test
	public void toStringNamesCodes() {
		assertTrue(new ActivityResult(-1, null).toString().contains("resultCode=RESULT_OK,"));
		assertTrue(new ActivityResult(0, null).toString().contains("resultCode=RESULT_CANCELED,"));
		assertTrue(new ActivityResult(3, null).toString().contains("resultCode=3,"));
	}
}
