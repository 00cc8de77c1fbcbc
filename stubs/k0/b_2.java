// Stand-in for AndroidX NavDestination.hierarchy's step: g maps a destination to its parent graph.
package k0;

import java.util.function.Function;

public final class b_2 {
    public static final Function<x_2, x_2> g = destination -> destination.b;
}
