// Stand-in for the ad SDK's media view listener (the SDK is not in the build), as
// compat.BridgeAdapter implements it.
package com.facebook.ads;

public interface MediaViewListener {
    void onFullscreenForeground(MediaView view);

    void onFullscreenBackground(MediaView view);

    void onPlay(MediaView view);

    void onVolumeChange(MediaView view, float volume);

    void onPause(MediaView view);

    void onComplete(MediaView view);

    void onEnterFullscreen(MediaView view);

    void onExitFullscreen(MediaView view);
}
