/*
 * Holds twenty-seven shared c_2 descriptors, each built once in the static block from a byte code
 * and a short number; the class is abstract and declares no instance fields or methods, so only
 * these constants are used.
 */
package app.device.rpc;

import java.io.Serializable;
import br.c_2;

public abstract class FieldTypes implements Serializable {
    public static final c_2 _nestedStructAValue;
    public static final c_2 _listFieldA;
    public static final c_2 _nestedStructBValue;
    public static final c_2 _listFieldB;
    public static final c_2 _nestedStructCValue;
    public static final c_2 _listFieldC;
    public static final c_2 _listFieldD;
    public static final c_2 _nestedStructDValue;
    public static final c_2 _listFieldE;
    public static final c_2 _nestedStructEValue;
    public static final c_2 _nestedStructFValue;
    public static final c_2 _nestedStructGValue;
    public static final c_2 _stringFieldA;
    public static final c_2 _stringFieldB;
    public static final c_2 _stringFieldC;
    public static final c_2 _mapFieldA;
    public static final c_2 _mapFieldB;
    public static final c_2 _listFieldF;
    public static final c_2 _nestedStructHValue;
    public static final c_2 _nestedStructIValue;
    public static final c_2 _i32FieldA;
    public static final c_2 _i64FieldA;
    public static final c_2 _anotherStringFieldA;
    public static final c_2 _anotherStringFieldB;
    public static final c_2 _boolFieldA;
    public static final c_2 _boolFieldB;
    public static final c_2 _stringFieldD;

    static {
        // Several descriptors take identical arguments, such as the five list fields built from 15
        // and 0, yet each is a separate instance.
        _nestedStructAValue = new c_2((byte) 12, (short) 0);
        _listFieldA = new c_2((byte) 15, (short) 0);
        _nestedStructBValue = new c_2((byte) 12, (short) 1);
        _listFieldB = new c_2((byte) 15, (short) 0);
        _nestedStructCValue = new c_2((byte) 12, (short) 1);
        _listFieldC = new c_2((byte) 15, (short) 0);
        _listFieldD = new c_2((byte) 15, (short) 0);
        _nestedStructDValue = new c_2((byte) 12, (short) 1);
        _listFieldE = new c_2((byte) 15, (short) 0);
        _nestedStructEValue = new c_2((byte) 12, (short) 0);
        _nestedStructFValue = new c_2((byte) 12, (short) 0);
        _nestedStructGValue = new c_2((byte) 12, (short) 1);
        _stringFieldA = new c_2((byte) 11, (short) 1);
        _stringFieldB = new c_2((byte) 11, (short) 1);
        _stringFieldC = new c_2((byte) 11, (short) 1);
        // The byte codes match those used elsewhere in the package: 11 as in the string
        // descriptors of ExtendedInfo and UserInfo, 13 as in Dictionary.entriesDesc, 15 as in
        // ServiceEndpointData.channelIdsDesc, and 12 as in its device and service descriptors.
        _mapFieldA = new c_2((byte) 13, (short) 1);
        _mapFieldB = new c_2((byte) 13, (short) 1);
        _listFieldF = new c_2((byte) 15, (short) 2);
        _nestedStructHValue = new c_2((byte) 12, (short) 1);
        _nestedStructIValue = new c_2((byte) 12, (short) 1);
        // From here the short numbers run 1 and 2 for the i32 and i64 fields, then 1 to 5 again
        // for the last five.
        _i32FieldA = new c_2((byte) 8, (short) 1);
        _i64FieldA = new c_2((byte) 10, (short) 2);
        _anotherStringFieldA = new c_2((byte) 11, (short) 1);
        _anotherStringFieldB = new c_2((byte) 11, (short) 2);
        _boolFieldA = new c_2((byte) 2, (short) 3);
        _boolFieldB = new c_2((byte) 2, (short) 4);
        _stringFieldD = new c_2((byte) 11, (short) 5);
    }
}
