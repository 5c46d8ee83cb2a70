// Stand-in for a shrinker-merged Runnable (filed under androidx.activity, not part of it). Device-link SDK
// kind 20: the network receiver's Wi-Fi/Ethernet work, which posts its current state.
package androidx.activity;

import app.platform.NetworkStateReceiver;
import app.task.NetworkFlags;

public class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            NetworkStateReceiver receiver = (NetworkStateReceiver) target;
            receiver.postState(new NetworkFlags(receiver.state));
            return;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
