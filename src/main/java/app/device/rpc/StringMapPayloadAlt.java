/*
 * Fills channel and entries from h_2 by reading tags until one whose a is 0, dispatching on tag b:
 * 2 with code 12 builds a DeviceEntry that reads itself, 1 with code 13 reads a string-to-string
 * map, and any other tag goes to a_2.q. A field whose tag never arrives, or arrives with another
 * code, stays null.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import ar.d_2;
import br.c_2;
import br.i_2;
import app.ads.base.h_2;
import k5.a_2;

public final class StringMapPayloadAlt implements Serializable {
    public DeviceEntry channel;
    public HashMap entries;

    public final void read(h_2 abstractProtocol) throws d_2, IOException {
        abstractProtocol.C();
        c_2 tag;
        // A field of type 0 marks the end of the struct.
        while ((tag = abstractProtocol.o()).a != 0) {
            switch (tag.b) {
                case 2: {
                    if (tag.a != 12) {
                        a_2.q(abstractProtocol, tag.a);
                        break;
                    }
                    (this.channel = new DeviceEntry()).read(abstractProtocol);
                    break;
                }
                case 1: {
                    if (tag.a != 13) {
                        a_2.q(abstractProtocol, tag.a);
                        break;
                    }
                    i_2 header = abstractProtocol.v();
                    // Sized at twice the count, so a count of 5 asks for capacity 10; a negative
                    // count makes HashMap throw IllegalArgumentException, and a repeated key keeps
                    // the last value.
                    this.entries = new HashMap<>(header.c * 2);
                    for (int i = 0; i < header.c; ++i) {
                        String key = abstractProtocol.B();
                        String value = abstractProtocol.B();
                        this.entries.put(key, value);
                    }
                    abstractProtocol.w();
                    break;
                }
                default: {
                    a_2.q(abstractProtocol, tag.a);
                    break;
                }
            }
            abstractProtocol.p();
        }
        abstractProtocol.D();
    }
}
