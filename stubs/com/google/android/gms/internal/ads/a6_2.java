// Stand-in for a shrinker-merged class (filed under the ads SDK, not part of it) used by the device-link
// SDK as its plugin registry: a(type) gives the registered plugins of a type (none are registered here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a6_2 {
    public final int kind;
    public final Map<Class<?>, List<Object>> plugins = new HashMap<>();

    public a6_2(int kind) {
        this.kind = kind;
    }

    public final synchronized List<Object> a(Class<?> type) {
        List<Object> list = plugins.get(type);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
