// Stand-in for a shrinker-merged holder class that the shrinker filed under this package as f_2:
// app.task.ProtocolCodec keeps its decoder in one, the protocol factory (c) with the merged kind.
package com.google.gson.internal.bind;

public class f_2 {
    public final Object c;
    public final int kind;

    public f_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }
}
