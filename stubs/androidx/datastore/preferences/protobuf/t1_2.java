// Stand-in for protobuf-lite's private entry-set view of its sorted field map: a view over the given
// entries.
package androidx.datastore.preferences.protobuf;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class t1_2 extends AbstractSet {
    private final Set entries;

    public t1_2(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
