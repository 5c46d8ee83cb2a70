/*
 * Sets the same sound slider from a separate subscription, with the identical scale-and-truncate
 * conversion, so any change to that conversion must be made in both listeners to keep them
 * consistent.
 */
package app.callbacks;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.syleto.tvcast.ui.main.activity.CastMediaActivity;

/**
 * Same conversion as the primary listener, for the volume changes it subscribes to (the same
 * sound slider).
 */
public final class SecondaryVolumeListener implements VolumeControl.VolumeListener {
    public final CastMediaActivity activity;

    public SecondaryVolumeListener(CastMediaActivity activity) {
        this.activity = activity;
    }

    @Override // com.connectsdk.service.capability.VolumeControl.VolumeListener
    public final void onSuccess(Object result) {
        Float volume = (Float) result;
        // A null result leaves the slider untouched.
        if (volume != null) {
            float percent = volume.floatValue() * 100.0f;
            // Truncation means 0.999 gives 99.9 and then progress 99, so 100 is reached only at
            // 1.0 or above.
            activity.getMediaControlView().getControlBinding().soundSeekBar.setProgress((int) percent);
        }
    }

    @Override // com.connectsdk.service.capability.VolumeControl.VolumeListener
    public final void onError(ServiceCommandError serviceCommandError) {
    }
}
