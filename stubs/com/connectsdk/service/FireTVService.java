// Replacement for the Connect SDK (not served): a Fire TV, a player of the app's device-link
// platform (app.player.PlayerDevice, found by FireTVDiscovery). Its status and media info are read
// with the player layer's own call (app.player.RemoteStatusCall) on the player's executor; the
// platform holds no play call, so every other command answers notSupported. Play states: the
// player's state number (DeviceStatus, 1..7; 8 any other) in the order Idle, Buffering, Playing,
// Paused, Finished, Idle, Unknown, as this replacement reads them. A play-state subscription also
// hears the states the player pushes.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.FireTVDiscovery;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceDescription;

import java.util.concurrent.ExecutionException;

import app.player.PlayerDevice;
import app.player.RemoteStatusCall;
import media.DeviceStatus;
import media.MediaInfo;

public class FireTVService extends DeviceService implements MediaControl, MediaPlayer {
    public static final String ID = "FireTV";
    private static final PlayStateStatus[] STATES = {PlayStateStatus.Unknown, PlayStateStatus.Idle,
            PlayStateStatus.Buffering, PlayStateStatus.Playing, PlayStateStatus.Paused, PlayStateStatus.Finished,
            PlayStateStatus.Idle, PlayStateStatus.Unknown, PlayStateStatus.Unknown};

    public FireTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    @Override
    public String getServiceName() {
        return ID;
    }

    /** Runs RemoteStatusCall op (0 media info, 1 status) on the player; the reply or its error goes to the listener. */
    private <T> void read(int op, ResponseListener<T> listener) {
        PlayerDevice player = FireTVDiscovery.player(serviceDescription.getUuid());
        if (player == null) {
            Util.postError(listener, new ServiceCommandError("Fire TV is gone"));
            return;
        }
        Util.runInBackground(() -> {
            try {
                Object reply = player.submit(new RemoteStatusCall(player, op), op == 0 ? "getMediaInfo" : "getStatus").get();
                Util.postSuccess(listener, (T) (op == 0 ? reply : STATES[((DeviceStatus) reply).state]));
            } catch (ExecutionException e) {
                Util.postError(listener, new ServiceCommandError(0, String.valueOf(e.getCause()), e.getCause()));
            } catch (InterruptedException e) {
                Util.postError(listener, new ServiceCommandError(0, e.toString(), e));
            }
        });
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        read(1, listener);
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        read(1, listener);
        // Later states the player pushes (DeviceStatusService.notifyStatus) go to the listener too.
        PlayerDevice player = FireTVDiscovery.player(serviceDescription.getUuid());
        if (player == null) {
            return () -> { };
        }
        media.StatusListener pushed = (status, timestamp) -> Util.postSuccess(listener, STATES[status.state]);
        player.listeners.add(pushed);
        return () -> player.listeners.remove(pushed);
    }

    /** What the player plays: its source and metadata texts. */
    public void getMediaInfo(ResponseListener<MediaInfo> listener) {
        read(0, listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void getDuration(DurationListener listener) {
        notSupported(listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        notSupported(listener);
    }

    /** The platform shows no photo and plays no media URL. */
    @Override
    public void displayImage(com.connectsdk.core.MediaInfo mediaInfo, LaunchListener listener) {
        notSupported(listener);
    }

    @Override
    public void playMedia(com.connectsdk.core.MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        notSupported(listener);
    }
}
