// Stand-in for RxJava's composite disposables under their shrinker name (kind 0 the set-based one,
// kind 1 the list-based one; both keep their members in order here): a(d) adds (and disposes d at once
// when the composite is disposed already), b(d) removes and disposes, c(d) removes without disposing,
// c tells whether the composite is disposed.
package wk;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class a_2 implements b_2 {
    public final int kind;
    public volatile boolean c;
    private final LinkedHashSet<b_2> members = new LinkedHashSet<>();

    public a_2(int kind) {
        this.kind = kind;
    }

    public boolean a(b_2 d) {
        if (!c) {
            synchronized (this) {
                if (!c) {
                    members.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public boolean b(b_2 d) {
        if (c(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    public boolean c(b_2 d) {
        if (c) {
            return false;
        }
        synchronized (this) {
            return !c && members.remove(d);
        }
    }

    @Override
    public void dispose() {
        if (c) {
            return;
        }
        List<b_2> all;
        synchronized (this) {
            if (c) {
                return;
            }
            c = true;
            all = new ArrayList<>(members);
            members.clear();
        }
        for (b_2 d : all) {
            d.dispose();
        }
    }
}
