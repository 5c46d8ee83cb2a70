// Replacement for the Connect SDK (not served): a Roku over its External Control Protocol (HTTP on
// the address and port from the SSDP LOCATION): POST /keypress/<key>, POST /launch/<id>,
// GET /query/apps. Photos, videos and songs go to Roku's media player channel (15985): launched
// with the URL as its parameters (t=p, v or a; u=<url>), or handed them by POST /input/15985 when
// it is already the active app (GET /query/active-app); play state, position and length come from
// GET /query/media-player. What ECP cannot do (set or read the volume, seek) fails with a
// ServiceCommandError.
package com.connectsdk.service;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stub does not override getCapabilities, so hasCapability answers false for every name. In
 * the Connect SDK, the Roku service advertises its key, launcher, text-input and media
 * capabilities.
 */
public class RokuService extends DeviceService implements KeyControl, MediaControl, MediaPlayer, Launcher,
        TextInputControl, VolumeControl, PowerControl, TVControl {
    public static final String ID = "Roku";
    static final String MEDIA_PLAYER = "15985";

    public RokuService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    @Override
    public String getServiceName() {
        return ID;
    }

    /** Presses one ECP key, e.g. "Home", "Info", "InstantReplay", "Backspace". */
    public void sendSpecialKey(String key, ResponseListener<Object> listener) {
        httpAsync("POST", baseUrl() + "/keypress/" + key, null, listener);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        sendSpecialKey("Up", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        sendSpecialKey("Down", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        sendSpecialKey("Left", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        sendSpecialKey("Right", listener);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        sendSpecialKey("Select", listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        sendSpecialKey("Back", listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        sendSpecialKey("Home", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        sendSpecialKey("Enter", listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        sendSpecialKey("Play", listener);
    }

    /** ECP has one play/pause key. */
    @Override
    public void pause(ResponseListener<Object> listener) {
        sendSpecialKey("Play", listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        sendSpecialKey("Back", listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        sendSpecialKey("Rev", listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        sendSpecialKey("Fwd", listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playOnRoku(mediaInfo, "p", listener);
    }

    /** The app hands no mime type: the file's extension tells a song from a video. */
    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType();
        if (mime == null || mime.isEmpty()) {
            mime = URLConnection.guessContentTypeFromName(mediaInfo.getUrl().replaceAll("[?#].*", ""));
        }
        playOnRoku(mediaInfo, mime != null && mime.startsWith("audio") ? "a" : "v", listener);
    }

    private void playOnRoku(final MediaInfo info, final String type, final LaunchListener listener) {
        Util.runInBackground(() -> {
            try {
                String url = info.getUrl();
                String format = url.replaceAll("[?#].*", "").replaceAll(".*\\.", "").toLowerCase(java.util.Locale.US);
                String name = info.getTitle() == null ? "" : info.getTitle();
                String query = "?t=" + type + "&u=" + URLEncoder.encode(url, "UTF-8");
                if ("v".equals(type)) {
                    query += "&videoName=" + URLEncoder.encode(name, "UTF-8") + "&videoFormat=" + format;
                } else if ("a".equals(type)) {
                    query += "&songname=" + URLEncoder.encode(name, "UTF-8") + "&songformat=" + format;
                }
                String active = Util.http("GET", baseUrl() + "/query/active-app", null, null);
                boolean running = active.matches("(?s).*<app\\s[^>]*id=\"" + MEDIA_PLAYER + "\".*");
                Util.http("POST", baseUrl() + (running ? "/input/" : "/launch/") + MEDIA_PLAYER + query, null, null);
                Util.postSuccess(listener, new MediaLaunchObject(new LaunchSession(MEDIA_PLAYER, url, this), this, null));
            } catch (Exception e) {
                Util.postError(listener, e instanceof ServiceCommandError ? (ServiceCommandError) e
                        : new ServiceCommandError(0, e.toString(), e));
            }
        });
    }

    /** GET /query/media-player answers <player state="play"><position>5000 ms</position><duration>...</player>. */
    private <T> void mediaPlayerQuery(final String tag, final ResponseListener<T> listener) {
        Util.runInBackground(() -> {
            try {
                String xml = Util.http("GET", baseUrl() + "/query/media-player", null, null);
                Object result;
                if (tag == null) {
                    Matcher m = Pattern.compile("<player\\s[^>]*state=\"([^\"]*)\"").matcher(xml);
                    String state = m.find() ? m.group(1) : "";
                    result = "play".equals(state) ? PlayStateStatus.Playing : "pause".equals(state) ? PlayStateStatus.Paused
                            : "buffer".equals(state) || "open".equals(state) || "startup".equals(state) ? PlayStateStatus.Buffering
                            : "stop".equals(state) || "close".equals(state) ? PlayStateStatus.Finished
                            : "none".equals(state) ? PlayStateStatus.Idle : PlayStateStatus.Unknown;
                } else {
                    String value = Util.xmlTag(xml, tag);
                    result = value == null ? 0L : Long.parseLong(value.replaceAll("\\D", ""));
                }
                Util.postSuccess(listener, (T) result);
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            } catch (RuntimeException e) {
                Util.postError(listener, new ServiceCommandError(0, "bad media-player answer", e));
            }
        });
    }

    @Override
    public void getDuration(DurationListener listener) {
        mediaPlayerQuery("duration", listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        mediaPlayerQuery("position", listener);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        mediaPlayerQuery(null, listener);
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        getPlayState(listener);
        return () -> { };
    }

    @Override
    public void launchApp(final String appId, final AppLaunchListener listener) {
        Util.runInBackground(() -> {
            try {
                Util.http("POST", baseUrl() + "/launch/" + appId, null, null);
                Util.postSuccess(listener, new LaunchSession(appId, null, this));
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    /** GET /query/apps answers <apps><app id="12">Netflix</app>...</apps>. */
    @Override
    public void getAppList(final AppListListener listener) {
        Util.runInBackground(() -> {
            try {
                String xml = Util.http("GET", baseUrl() + "/query/apps", null, null);
                List<AppInfo> apps = new ArrayList<>();
                Matcher m = Pattern.compile("<app\\s[^>]*id=\"([^\"]*)\"[^>]*>(.*?)</app>", Pattern.DOTALL)
                        .matcher(xml);
                while (m.find()) {
                    apps.add(new AppInfo(m.group(1), Util.unescape(m.group(2).trim())));
                }
                Util.postSuccess(listener, apps);
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    /** Each character is one Lit_ key press. */
    @Override
    public void sendText(final String input) {
        Util.runInBackground(() -> {
            try {
                for (int i = 0; i < input.length(); ) {
                    int cp = input.codePointAt(i);
                    String ch = new String(Character.toChars(cp));
                    Util.http("POST", baseUrl() + "/keypress/Lit_" + URLEncoder.encode(ch, "UTF-8"), null, null);
                    i += Character.charCount(cp);
                }
            } catch (Exception e) {
                android.util.Log.w("RokuService", "sendText: " + e);
            }
        });
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        sendSpecialKey("VolumeUp", listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        sendSpecialKey("VolumeDown", listener);
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        notSupported(listener);
    }

    @Override
    public void getVolume(VolumeListener listener) {
        notSupported(listener);
    }

    @Override
    public void subscribeVolume(VolumeListener listener) {
        notSupported(listener);
    }

    /** ECP has one mute toggle key. */
    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        sendSpecialKey("VolumeMute", listener);
    }

    @Override
    public void getMute(MuteListener listener) {
        notSupported(listener);
    }

    @Override
    public void subscribeMute(MuteListener listener) {
        notSupported(listener);
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendSpecialKey("PowerOff", listener);
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        sendSpecialKey("PowerOn", listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        sendSpecialKey("ChannelUp", listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        sendSpecialKey("ChannelDown", listener);
    }
}
