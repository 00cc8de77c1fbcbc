// Stand-in for two generated holders merged under one name: the drawer layout's view binding
// (root, drawer, navigation view) and the app bar configuration (top-level ids, drawer).
package E;

public class j_2 {
    public final Object b;
    public final Object c;

    public j_2(Object a, Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
    }

    public j_2(Object b, int kind, Object c) {
        this.b = b;
        this.c = c;
    }
}
