// Stand-in for a class that the shrinker filled with the RPC library's field descriptions: s is the
// reply's result field (compat.BridgeAdapter's refresh reply); y, F, D, B and A are the result fields of
// app.wrapper.ServiceWrapper's replies; n, h, p, m, f, l and j the struct result fields of the device
// manager processor's replies (android.support.v4.media.TypedHolder). Only those members are written.
package com.google.android.gms.internal.ads;

public final class n41 {
    public static br.c_2 s = new br.c_2((byte) 2, (short) 0);
    public static br.c_2 y = new br.c_2((byte) 15, (short) 0);
    public static br.c_2 F = new br.c_2((byte) 12, (short) 0);
    public static br.c_2 D = new br.c_2((byte) 12, (short) 0);
    public static br.c_2 B = new br.c_2((byte) 15, (short) 0);
    public static br.c_2 A = new br.c_2((byte) 11, (short) 0);

    // The argument fields (type, id) of app.device.rpc.DeviceServiceClient's requests.
    public static final br.c_2 o = new br.c_2((byte) 11, (short) 1);
    public static final br.c_2 g = new br.c_2((byte) 2, (short) 1);
    public static final br.c_2 k = new br.c_2((byte) 11, (short) 1);
    public static final br.c_2 b = new br.c_2((byte) 12, (short) 1);
    public static final br.c_2 c = new br.c_2((byte) 12, (short) 1);
    public static final br.c_2 d = new br.c_2((byte) 11, (short) 2);
    public static final br.c_2 q = new br.c_2((byte) 12, (short) 1);
    public static final br.c_2 r = new br.c_2((byte) 2, (short) 2);
    public static final br.c_2 i = new br.c_2((byte) 11, (short) 1);

    // The struct result fields (type 12, id 0) of TypedHolder's device manager replies.
    public static final br.c_2 n = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 h = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 p = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 m = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 f = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 l = new br.c_2((byte) 12, (short) 0);
    public static final br.c_2 j = new br.c_2((byte) 12, (short) 0);

    private n41() {
    }
}
