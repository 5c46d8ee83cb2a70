/*
 * A process-wide singleton. It holds a set of items, which starts as the shared
 * DefaultSet.INSTANCE, and an insertion-ordered map of pending entries, which starts empty.
 */
package app.fragment;

import java.util.LinkedHashMap;
import java.util.Set;

import collections.DefaultSet;

public final class FragmentStateRegistry {
    public static final FragmentStateRegistry INSTANCE = new FragmentStateRegistry();
    public final Set items;
    public final LinkedHashMap pending;

    public FragmentStateRegistry() {
        DefaultSet defaultSet = DefaultSet.INSTANCE;

        Set originalSet = defaultSet;
        this.items = originalSet;

        this.pending = new LinkedHashMap();
    }
}
