// Stand-in for the device-link SDK's Android log handler: the handler the platform installs for its log
// (com.facebook.internal.i_2.d); the log itself already writes to android.util.Log.
package app.platform;

import android.content.Context;

public class AndroidLogHandler {
    public final Context context;
    public final int level;

    public AndroidLogHandler(Context context, int level) {
        this.context = context;
        this.level = level;
    }
}
