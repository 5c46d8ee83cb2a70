/*
 * Pairs a name with a raw List of items, keeping the list reference as given without copying;
 * loading the class sets FLAGS to 0 and runs a discarded unmodifiableList wrap.
 */
package app.cast.util;

import com.google.android.gms.internal.auth.l_2;

import java.util.Collections;
import java.util.List;

public final class ProviderList {
    public static final int FLAGS;
    public final List items;
    public final String name;

    static {
        FLAGS = 0;
        // The wrapped list is not kept.
        Collections.unmodifiableList((List) new l_2(19).d);
    }

    public ProviderList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
