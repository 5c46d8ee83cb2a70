// Stand-in for the recovered device-link SDK's protocol helpers: skip reads past one value of the
// given type code, nested structs, maps, sets and lists included.
package util;

import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.MapHeader;
import br.c_2;
import errors.DeviceLookupException;
import java.io.IOException;

public class ProtocolUtil {
    public static void skip(AbstractProtocol protocol, byte type) throws DeviceLookupException, IOException {
        switch (type) {
            case 2: protocol.readBool(); break;
            case 3: protocol.readByte(); break;
            case 4: protocol.readDouble(); break;
            case 6: protocol.readI16(); break;
            case 8: protocol.readI32(); break;
            case 10: protocol.readI64(); break;
            case 11: protocol.readBinary(); break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    c_2 field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13: {
                MapHeader map = protocol.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                protocol.readMapEnd();
                break;
            }
            case 14: {
                ListHeader set = protocol.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skip(protocol, set.elemType);
                }
                protocol.readSetEnd();
                break;
            }
            case 15: {
                ListHeader list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elemType);
                }
                protocol.readListEnd();
                break;
            }
            default:
                break;
        }
    }
}
