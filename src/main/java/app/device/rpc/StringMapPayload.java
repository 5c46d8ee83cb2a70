package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import ar.d_2;
import br.c_2;
import br.MapHeader;
import app.ads.base.AbstractProtocol;
import util.ProtocolUtil;

public final class StringMapPayload implements Serializable {
    public DeviceEntry channel;
    public HashMap entries;

    /**
     * Fields are dispatched by id, so they may arrive in any order, and a repeated field replaces
     * the earlier value. A wrong type or unknown id goes to ProtocolUtil.skip and leaves channel or entries
     * null.
     */
    public final void read(AbstractProtocol abstractProtocol) throws d_2, IOException {
        abstractProtocol.readStructBegin();
        c_2 tag;
        // A field of type 0 marks the end of the struct.
        while ((tag = abstractProtocol.readFieldBegin()).type != 0) {
            switch (tag.id) {
                case 2: {
                    if (tag.type != 12) {
                        ProtocolUtil.skip(abstractProtocol, tag.type);
                        break;
                    }
                    (this.channel = new DeviceEntry()).read(abstractProtocol);
                    break;
                }
                case 1: {
                    if (tag.type != 13) {
                        ProtocolUtil.skip(abstractProtocol, tag.type);
                        break;
                    }
                    MapHeader header = abstractProtocol.readMapBegin();
                    // Twice the entry count keeps the map under the default 0.75 load factor while
                    // it fills. For example, 10 entries ask for 20, rounded up to 32 buckets.
                    this.entries = new HashMap<>(header.size * 2);
                    for (int i = 0; i < header.size; ++i) {
                        String key = abstractProtocol.readString();
                        String value = abstractProtocol.readString();
                        // A repeated key keeps the later value.
                        this.entries.put(key, value);
                    }
                    abstractProtocol.readMapEnd();
                    break;
                }
                default: {
                    ProtocolUtil.skip(abstractProtocol, tag.type);
                    break;
                }
            }
            abstractProtocol.readFieldEnd();
        }
        abstractProtocol.readStructEnd();
    }
}
