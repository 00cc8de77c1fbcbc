// Stand-in for AndroidX NavController: b activity, c graph, f deep link handled, g back stack,
// p destination-changed listeners.
package k0;

import android.app.Activity;

import j1.f_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class B_2 {
    public final Activity b;
    public final z_2 c;
    public boolean f;
    public final f_2<g> g = new f_2<>();
    public final List<n0.a_2> p = new CopyOnWriteArrayList<>();

    // setGraph: the graph's entry, then its start destination's.
    public B_2(Activity activity, z_2 graph) {
        b = activity;
        c = graph;
        g.add(new g(graph, null));
        g.add(new g(X0.h_2.o(graph), null));
    }

    // currentDestination
    public x_2 f() {
        return g.isEmpty() ? null : g.last().b;
    }

    // destinationCountOnBackStack: entries that are not graphs
    public int g() {
        int count = 0;
        for (g entry : g) {
            if (!(entry.b instanceof z_2)) {
                count++;
            }
        }
        return count;
    }

    // graph
    public z_2 h() {
        return c;
    }

    // popBackStackInternal: pops down to id (and id too when inclusive); false when nothing popped.
    public boolean m(int id, boolean inclusive, boolean saveState) {
        int popCount = 0;
        boolean found = false;
        for (java.util.Iterator<g> it = g.descendingIterator(); it.hasNext(); ) {
            if (it.next().b.h == id) {
                found = true;
                if (inclusive) {
                    popCount++;
                }
                break;
            }
            popCount++;
        }
        if (!found) {
            return false;
        }
        for (int i = 0; i < popCount; i++) {
            g.removeLast();
        }
        return popCount > 0;
    }

    // dispatchOnDestinationChanged
    public boolean b() {
        x_2 current = f();
        if (current == null) {
            return false;
        }
        for (n0.a_2 listener : p) {
            listener.a(this, current);
        }
        return true;
    }

    // findNode from a destination: itself, its children when a graph, then its parents likewise.
    public static x_2 d(x_2 node, int id) {
        for (x_2 n = node; n != null; n = n.b) {
            if (n.h == id) {
                return n;
            }
            if (n instanceof z_2) {
                for (x_2 child : ((z_2) n).children) {
                    if (child.h == id) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    // navigate(id): false when id cannot be reached from the current destination.
    public boolean navigate(int id) {
        x_2 from = f();
        x_2 destination = d(from != null ? from : c, id);
        // Returns false here, whereas NavController.navigate throws IllegalArgumentException for
        // an unknown id.
        if (destination == null) {
            return false;
        }
        g.add(new g(destination, null));
        return b();
    }
}
