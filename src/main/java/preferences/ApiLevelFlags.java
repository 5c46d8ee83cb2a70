package preferences;

import android.os.Build;

public abstract class ApiLevelFlags {

    /**
     * Fixed at class load: 3 up to API 28, otherwise -1.
     */
    public static final int legacyApiFlag = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            ? 3
            : -1;
}
