// Stand-in for the Kotlin runtime's ArrayDeque: a java.util.ArrayDeque with last().
package j1;

import java.util.ArrayDeque;

public class f_2<E> extends ArrayDeque<E> {
    public E last() {
        return getLast();
    }
}
