// Replacement for the Connect SDK (not served): volume and mute of a TV. Volume is 0..1; the
// listeners get a Float (VolumeListener) or a Boolean (MuteListener) as their result object.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface VolumeListener extends ResponseListener<Object> {
    }

    interface MuteListener extends ResponseListener<Object> {
    }

    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void setVolume(float volume, ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    /** Reads the volume now; this replacement does not keep a subscription open. */
    void subscribeVolume(VolumeListener listener);

    void setMute(boolean mute, ResponseListener<Object> listener);

    void getMute(MuteListener listener);

    /** Reads the mute state now; this replacement does not keep a subscription open. */
    void subscribeMute(MuteListener listener);
}
