// Stand-in for the initialisation of the Fire TV (WhisperLink) platform that App.onCreate runs: the
// platform itself (app/platform, app/discovery2, app/server...) is still pending, so this only holds
// the configuration App builds; nothing reads it yet.
// Kind 8 (the one instance in g): the registrar's data exporters, c provider -> exporter, d exporter ->
// providers. Kind 7: the endpoint service's callbacks by filter, c filter -> callbacks (u lists, r adds,
// z removes), d filter -> the endpoints last published to them.
// (A shrinker-merged class filed under Google Play services' package; only the constructor App uses.)
package com.google.android.gms.internal.auth;

import bundle.PluginBundle;
import config.InitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class l_2 {
    public final Object config;
    public final int kind;
    public final Object bundle;
    /** In the settings-loader role: the context the settings are read with; in the pair role the server transport. */
    public Object c;
    /** In the notification-image role: the loaded bitmap; in the pair role the transport's listener. */
    public Object d;

    public l_2(InitConfig config, int kind, PluginBundle bundle) {
        this.config = config;
        this.kind = kind;
        this.bundle = bundle;
    }

    /** As a pair of a server transport (c) and its listener (d), as app.server.ConnectionPair holds it. */
    public l_2(Object c, Object d) {
        this(null, 0, null);
        this.c = c;
        this.d = d;
    }

    public static l_2 g;

    public l_2(int kind) {
        this(null, kind, null);
        this.c = new ConcurrentHashMap();
        this.d = new ConcurrentHashMap();
    }

    public List u(Object key) {
        List list = (List) ((ConcurrentMap) c).get(key);
        return list == null ? new ArrayList() : list;
    }

    public void r(Object key, Object value) {
        List list = (List) ((ConcurrentMap) c).get(key);
        if (list == null) {
            list = new ArrayList();
            ((ConcurrentMap) c).put(key, list);
        }
        list.add(value);
    }

    public void z(Object key, Object value) {
        List list = (List) ((ConcurrentMap) c).get(key);
        if (list != null) {
            list.remove(value);
            if (list.isEmpty()) {
                ((ConcurrentMap) c).remove(key);
                ((ConcurrentMap) d).remove(key);
            }
        }
    }
}
