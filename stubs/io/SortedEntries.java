// Stand-in for protobuf-lite's package-private sorted field map (SmallSortedMap): a TreeMap whose
// entry set is handed out as the entry-set view the recovered writer iterates.
package io;

import androidx.datastore.preferences.protobuf.t1_2;

import java.util.TreeMap;

public class SortedEntries extends TreeMap {
    @Override
    public t1_2 entrySet() {
        return new t1_2(super.entrySet());
    }
}
