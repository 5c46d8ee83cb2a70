// Stand-in for a shrinker-merged ContentObserver filed under Play services' internals: in kind 0 a
// change of the Google settings provider asks g_2 to clear its caches.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;

public final class f_2 extends ContentObserver {
    public final int kind;

    public f_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        g_2.d.set(true);
    }
}
