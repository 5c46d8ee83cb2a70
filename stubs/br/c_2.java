// Stand-in for the recovered device-link SDK's field descriptor: a field's wire type and id.
package br;

public class c_2 {
    public final byte type;
    public final short id;

    public c_2(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
