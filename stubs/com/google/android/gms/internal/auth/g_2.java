// Stand-in for Play services' cache of Google settings (Gservices) that the shrinker named g_2: the
// provider's URI, the caches (e holds string values), the flag that asks for them to be cleared,
// the version token that each reset replaces, and the prefixes that were preloaded.
package com.google.android.gms.internal.auth;

import android.net.Uri;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final HashSet<String> k = new HashSet<>();

    private g_2() {
    }
}
