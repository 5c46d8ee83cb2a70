// Stand-in for a shrinker-merged class of the device-link SDK with two roles:
//  - (context, explorer): the mDNS explorer's state: its engine (JmdnsManager2) and whether it started;
//  - (kind): the registrar's announcement queue: enqueue adds a batch and says whether it is the first
//    pending one (so one re-announce is scheduled); after shutdown nothing is accepted.
package announcement;

import android.content.Context;

import app.discovery.JmdnsManager;
import app.discovery.JmdnsManager2;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementState {
    public final int kind;
    public volatile boolean started;
    public final JmdnsManager2 engine;
    public final List<Object> pending = new ArrayList<>();
    public boolean shutdown;

    public AnnouncementState(Context context, JmdnsManager explorer) {
        this.kind = 0;
        this.engine = new JmdnsManager2(this, context, explorer);
    }

    public AnnouncementState(int kind) {
        this.kind = kind;
        this.engine = null;
    }

    public synchronized boolean enqueue(List<?> batch) {
        if (shutdown || batch == null || batch.isEmpty()) {
            return false;
        }
        boolean first = pending.isEmpty();
        pending.addAll(batch);
        return first;
    }

    public synchronized void shutdown() {
        shutdown = true;
        pending.clear();
    }
}
