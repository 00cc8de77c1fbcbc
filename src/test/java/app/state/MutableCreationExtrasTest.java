/*
 * Checks that building extras from other extras copies their map, so clearing the source leaves
 * the copy's value in place. A null source throws NullPointerException.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MutableCreationExtrasTest {

	@Test
	public void copiesTheGivenExtrasAndRefusesNull() {
		MutableCreationExtras given = new MutableCreationExtras(0);
		given.values.put("key", "value");
		MutableCreationExtras copy = new MutableCreationExtras(given);
		given.values.clear();
		assertEquals("value", copy.values.get("key"));
		assertThrows(NullPointerException.class, () -> new MutableCreationExtras(null));
	}
}
