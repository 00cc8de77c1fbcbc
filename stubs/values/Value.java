// Stand-in for a library value type that DefaultHolder builds as Value(1); no member is read.
package values;

public class Value {
	public final int value;

	public Value(int value) {
		this.value = value;
	}
}
