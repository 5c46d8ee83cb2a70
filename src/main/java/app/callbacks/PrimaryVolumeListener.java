/*
 * Moves the cast activity's sound slider to match each volume report. Errors are ignored, so the
 * slider keeps its last position.
 */
package app.callbacks;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.syleto.tvcast.ui.main.activity.CastMediaActivity;

public final class PrimaryVolumeListener implements VolumeControl.VolumeListener {
    public final CastMediaActivity activity;

    public PrimaryVolumeListener(CastMediaActivity activity) {
        this.activity = activity;
    }

    @Override // com.connectsdk.service.capability.VolumeControl.VolumeListener
    public final void onSuccess(Object result) {
        Float volume = (Float) result;
        if (volume != null) {
            // The volume is scaled by 100, and the int cast truncates toward zero: 0.456 gives
            // 45.6, so progress becomes 45.
            float percent = volume.floatValue() * 100.0f;
            activity.getMediaControlView().getControlBinding().soundSeekBar.setProgress((int) percent);
        }
    }

    @Override // com.connectsdk.service.capability.VolumeControl.VolumeListener
    public final void onError(ServiceCommandError serviceCommandError) {
    }
}
