// Stand-in for the RPC library's message header, which the shrinker merged into this class: a is
// the method name, b the message type (1 call, 2 reply, 3 exception) and c the sequence id.
package com.google.android.gms.internal.ads;

public class s31 {
    public final String a;
    public final byte b;
    public final int c;

    public s31(String name, int seqId, byte type) {
        this.a = name;
        this.b = type;
        this.c = seqId;
    }
}
