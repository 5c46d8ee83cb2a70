// Replacement for the Connect SDK (not served): a Roku over its External Control Protocol (HTTP on
// the address and port from the SSDP LOCATION): POST /keypress/<key>, POST /launch/<id>,
// GET /query/apps. What ECP cannot do (set or read the volume, seek, read times) fails with a
// ServiceCommandError.
package com.connectsdk.service;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RokuService extends DeviceService implements KeyControl, MediaControl, Launcher,
        TextInputControl, VolumeControl, PowerControl, TVControl {
    public static final String ID = "Roku";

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
    public void getDuration(DurationListener listener) {
        notSupported(listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        notSupported(listener);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        notSupported(listener);
    }

    @Override
    public void subscribePlayState(PlayStateListener listener) {
        notSupported(listener);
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
