/*
 * Mirrors mute results from a volume control onto the cast activity's media control view and
 * ignores errors, so the view keeps its last state.
 */
package app.callbacks;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.syleto.tvcast.ui.main.activity.CastMediaActivity;

public final class MuteStateListener implements VolumeControl.MuteListener {
    public final CastMediaActivity activity;

    public MuteStateListener(CastMediaActivity activity) {
        this.activity = activity;
    }

    @Override // com.connectsdk.service.capability.VolumeControl.MuteListener
    public final void onSuccess(Object result) {
        // A non-Boolean result would throw ClassCastException here.
        Boolean muted = (Boolean) result;
        // A null result is shown as unmuted.
        activity.getMediaControlView().setMute(muted != null ? muted.booleanValue() : false);
    }

    @Override // com.connectsdk.service.capability.VolumeControl.MuteListener
    public final void onError(ServiceCommandError serviceCommandError) {
    }
}
