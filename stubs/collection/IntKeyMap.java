// Stand-in for androidx.collection.SparseArrayCompat (int keys), as the selector state keeps it.
package collection;

import androidx.collection.SparseArrayCompat;

public class IntKeyMap extends SparseArrayCompat<Integer> {
}
