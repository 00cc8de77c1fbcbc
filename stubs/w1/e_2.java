// Stand-in for the Kotlin runtime's generateSequence(seed, next): seed, next(seed), ... up to null.
package w1;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class e_2 {
    public static <T> Iterable<T> v(T seed, Function<? super T, ? extends T> next) {
        return () -> new Iterator<T>() {
            private T current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public T next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                T value = current;
                // Applies next at once; Kotlin waits for the following hasNext.
                current = next.apply(value);
                return value;
            }
        };
    }
}
