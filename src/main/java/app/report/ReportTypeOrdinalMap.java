/*
 * Builds an ordinal-to-case table for ReportType in which Unknown stays at zero.
 */
package app.report;

public abstract class ReportTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReportType.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        mapping[3] = 3;
        mapping[4] = 4;
        mapping[5] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
