/*
 * Pumps data from a source into a target channel. start first registers a SwitchLambda callback
 * bound to this pump on the source, then launches a PumpCoroutine for this pump through l4_2.t.
 */
package app.io;

import app.core.SwitchLambda;

import com.google.android.gms.internal.measurement.l4_2;

import jp.l1_2;

public final class ChannelPump extends PumpTask {
    public final jp.f0_2 source;
    public final io.ktor.utils.io.g0_2 target;

    public ChannelPump(jp.r_2 source, io.ktor.utils.io.d0_2 target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void start() {
        SwitchLambda callback = new SwitchLambda(this, 14);
        ((l1_2) source).j(callback);
        PumpCoroutine block = new PumpCoroutine(this, null);
        l4_2.t(mm.k_2.b, block);
    }
}
