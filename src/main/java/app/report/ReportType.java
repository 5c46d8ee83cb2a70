/*
 * Lists the report kinds and gives each one its display name.
 */
package app.report;

public enum ReportType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck;

    @Override
    public final String toString() {
        // Looks up the case through ReportTypeMapping. Unknown's ordinal 0 maps to 0 and falls to
        // default, while AnrReport's ordinal 2 maps to case 2.
        switch (ReportTypeMapping.$EnumSwitchMapping$0[ordinal()]) {
            case 1:
                return "Analysis";
            case 2:
                return "AnrReport";
            case 3:
                return "CrashReport";
            case 4:
                return "CrashShield";
            case 5:
                return "ThreadCheck";
            default:
                return "Unknown";
        }
    }
}
