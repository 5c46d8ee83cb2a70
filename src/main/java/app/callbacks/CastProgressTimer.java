/*
 * Polls playback on the cast media activity once per second while connected: each time the timer
 * finishes, it asks the media control for duration and position, then restarts itself.
 */
package app.callbacks;

import android.os.CountDownTimer;

import remote.connection.RemoteConnectionManager;

import com.connectsdk.service.capability.MediaControl;
import com.syleto.tvcast.ui.main.activity.CastMediaActivity;

public final class CastProgressTimer extends CountDownTimer {
    public final CastMediaActivity activity;

    public CastProgressTimer(CastMediaActivity activity) {
        // The duration and the interval are both one second, so only onFinish does work.
        super(1000L, 1000L);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Returning before start() ends the polling loop, so a fresh start is needed once the
        // connection returns.
        if (!RemoteConnectionManager.getInstance().isConnected()) { return;
        }
        MediaControl mediaControl = activity.mediaControl;
        if (mediaControl != null) { mediaControl.getDuration(activity.durationListener);
        }
        MediaControl mc = activity.mediaControl;
        if (mc != null) { mc.getPosition(activity.mediaLaunchListener);
        }
        // Restarting here makes the poll repeat every second.
        start();
    }
}
