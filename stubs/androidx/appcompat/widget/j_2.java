// Stand-in for a shrinker-merged Runnable (filed under AppCompat, not part of it). Device-link SDK kinds:
//  9: the mDNS explorer's search reset: its engine's service listener is added again;
//  10: the mDNS explorer announces the given service description through its engine;
//  12: a network state change goes to the platform manager.
package androidx.appcompat.widget;

import announcement.AnnouncementState;
import app.device.rpc.ServiceDescription2;
import app.platform.PlatformManager;
import app.task.NetworkFlags;

public class j_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public j_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                AnnouncementState state = (AnnouncementState) target;
                if (state.started) {
                    state.engine.refreshServiceListener();
                }
                return;
            }
            case 10: {
                AnnouncementState state = (AnnouncementState) target;
                if (state.started) {
                    state.engine.registerService((ServiceDescription2) arg);
                }
                return;
            }
            case 12:
                PlatformManager.getInstance().dispatch((NetworkFlags) arg);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
