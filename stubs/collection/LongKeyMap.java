// Stand-in for androidx.collection.LongSparseArray (long keys), as the selector state keeps it.
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyMap extends LongSparseArray<Long> {
}
