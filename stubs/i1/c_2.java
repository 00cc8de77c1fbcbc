// Stand-in for the Kotlin runtime's Pair: a (first), b (second).
package i1;

public class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
