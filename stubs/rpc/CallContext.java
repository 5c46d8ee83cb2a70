// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: one
// open call channel to a player's service: its protocols and the last sequence id sent.
package rpc;

import app.ads.base.AbstractProtocol;

public final class CallContext {
    public final AbstractProtocol input;
    public final AbstractProtocol output;
    public int sequenceId;

    public CallContext(AbstractProtocol input, AbstractProtocol output) {
        this.input = input;
        this.output = output;
    }
}
