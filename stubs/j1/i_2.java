// Stand-in for the Kotlin runtime's collection helpers: f0 is List.lastIndex.
package j1;

import java.util.List;

public final class i_2 {
    public static int f0(List<?> list) {
        return list.size() - 1;
    }
}
