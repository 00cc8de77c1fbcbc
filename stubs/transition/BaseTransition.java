// Stand-in for appcompat's AnimatedStateListDrawableCompat.Transition (private there):
// a transition that starts and stops, and may reverse.
package transition;

public abstract class BaseTransition {
	public abstract void start();

	public abstract void stop();

	public void reverse() {
	}

	public boolean canReverse() {
		return false;
	}
}
