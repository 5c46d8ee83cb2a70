// Stand-in for a class that the shrinker filled with the RPC library's field descriptions: s is the
// reply's result field (compat.BridgeAdapter's refresh reply); y, F, D, B and A are the result fields of
// app.wrapper.ServiceWrapper's replies. Only those members are written.
package com.google.android.gms.internal.ads;

public final class n41 {
    public static Object s;
    public static br.c_2 y = new br.c_2((byte) 15, (short) 0);
    public static br.c_2 F = new br.c_2((byte) 12, (short) 0);
    public static br.c_2 D = new br.c_2((byte) 12, (short) 0);
    public static br.c_2 B = new br.c_2((byte) 15, (short) 0);
    public static br.c_2 A = new br.c_2((byte) 11, (short) 0);

    private n41() {
    }
}
