// Stand-in for a library singleton, read only on Android versions before Lollipop.
package A0;

public final class a_2 {
    public static final a_2 a = new a_2();
}
