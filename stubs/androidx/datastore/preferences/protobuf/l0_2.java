// Stand-in for protobuf-lite's iterator over fields that may hold lazy values (LazyField's iterator):
// hands on the wrapped iterator's entries; kind is the shrinker-merged case number.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

public class l0_2 implements Iterator {
    private final Iterator iterator;
    public final int kind;

    public l0_2(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
