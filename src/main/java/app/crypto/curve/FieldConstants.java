package app.crypto.curve;

import util.CoreUtils;

/**
 * Holds six 32-byte constants, each parsed from 64 hex characters once at class load. BaseCurve's
 * constructor decodes all six and keeps PARAM_1 as zero and PARAM_2 as one.
 */
public abstract class FieldConstants {
    public static final byte[] PARAM_1 = CoreUtils.hexToBytes("0000000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] PARAM_2 = CoreUtils.hexToBytes("0100000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] PARAM_3 = CoreUtils.hexToBytes("0200000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] PARAM_4 = CoreUtils.hexToBytes("0400000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] PARAM_5 = CoreUtils.hexToBytes("0500000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] PARAM_6 = CoreUtils.hexToBytes("0800000000000000000000000000000000000000000000000000000000000000");
}
