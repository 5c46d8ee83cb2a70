// Stand-in for the RPC library's protocol helper: skip reads past one value of the given wire type
// (containers and structs element by element), so a reader can ignore fields it does not know.
package util;

import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.MapHeader;
import br.c_2;
import errors.DeviceLookupException;
import java.io.IOException;
import protocol.DecodeException;

public class ProtocolUtil {
    public static void skip(AbstractProtocol prot, byte type) throws DeviceLookupException, IOException {
        switch (type) {
            case 2: prot.readBool(); break;
            case 3: prot.readByte(); break;
            case 4: prot.readDouble(); break;
            case 6: prot.readI16(); break;
            case 8: prot.readI32(); break;
            case 10: prot.readI64(); break;
            case 11: prot.readBinary(); break;
            case 12:
                prot.readStructBegin();
                for (c_2 field = prot.readFieldBegin(); field.type != 0; field = prot.readFieldBegin()) {
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case 13: {
                MapHeader map = prot.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    skip(prot, map.keyType);
                    skip(prot, map.valueType);
                }
                prot.readMapEnd();
                break;
            }
            case 14: {
                ListHeader set = prot.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skip(prot, set.elemType);
                }
                prot.readSetEnd();
                break;
            }
            case 15: {
                ListHeader list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
                break;
            }
            default:
                throw new DecodeException("Unknown field type " + type, 1);
        }
    }
}
