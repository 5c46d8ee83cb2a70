// Stand-in for the device-link SDK's time-change receiver (TIME_SET / TIMEZONE_CHANGED): it logs the change.
package app.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeChangeReceiver extends BroadcastReceiver {
    public final int kind;

    public TimeChangeReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        com.facebook.internal.i_2.b("TimeChangeReceiver", "Time changed: " + (intent == null ? null : intent.getAction()), null);
    }
}
