// Stand-in for a class that the shrinker filled with the RPC library's field descriptions: s is the
// reply's result field (compat.BridgeAdapter's refresh reply); y, F, D, B and A are the result fields of
// app.wrapper.ServiceWrapper's replies. Only those members are written.
package com.google.android.gms.internal.ads;

public final class n41 {
    public static Object s;
    public static Object y;
    public static Object F;
    public static Object D;
    public static Object B;
    public static Object A;

    private n41() {
    }
}
