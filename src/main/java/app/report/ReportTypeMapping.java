package app.report;

public abstract class ReportTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps ReportType ordinals to the cases used by ReportType.toString().
    static {
        // Slot 0 (Unknown) stays 0 and falls to the default case.
        int[] mapping = new int[ReportType.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        mapping[3] = 3;
        mapping[4] = 4;
        mapping[5] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
