// Replacement for the Connect SDK (not served): a UPnP/DLNA media renderer. Media goes by SOAP to
// the AVTransport service (SetAVTransportURI, Play, Pause, Stop, Seek, GetPositionInfo,
// GetTransportInfo) and volume to RenderingControl (Get/SetVolume, Get/SetMute); the control URLs
// come from the device description fetched at discovery.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each command is one SOAP POST to a control URL found once in the constructor, and the stub opens
 * no UPnP event subscription. Its subscribe methods therefore read the state once and hear no
 * later change. The Connect SDK instead subscribes to the renderer's AVTransport and
 * RenderingControl events.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    public static final String ID = "DLNA";
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    private final String avTransportUrl;
    private final String renderingControlUrl;

    public DLNAService(ServiceDescription serviceDescription) {
        super(serviceDescription);
        avTransportUrl = controlUrl("AVTransport");
        renderingControlUrl = controlUrl("RenderingControl");
    }

    @Override
    public String getServiceName() {
        return ID;
    }

    /** The controlURL of the <service> whose serviceType names the given service, made absolute. */
    private String controlUrl(String serviceName) {
        String xml = serviceDescription.getLocationXml();
        if (xml == null) {
            return null;
        }
        Matcher m = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL).matcher(xml);
        while (m.find()) {
            String block = m.group(1);
            String type = Util.xmlTag(block, "serviceType");
            if (type != null && type.contains(":" + serviceName + ":")) {
                String path = Util.xmlTag(block, "controlURL");
                try {
                    String base = Util.xmlTag(xml, "URLBase");
                    return new URL(new URL(base != null ? base : serviceDescription.getLocationUrl()), path)
                            .toString();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private String soap(String url, String serviceType, String action, String args) throws ServiceCommandError {
        if (url == null) {
            throw new ServiceCommandError(0, "no control URL for " + serviceType, null);
        }
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + serviceType + "\"><InstanceID>0</InstanceID>" + args
                + "</u:" + action + "></s:Body></s:Envelope>";
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/xml; charset=\"utf-8\"");
        headers.put("SOAPACTION", "\"" + serviceType + "#" + action + "\"");
        return Util.http("POST", url, headers, body);
    }

    private void avAsync(String action, String args, ResponseListener<Object> listener) {
        Util.runInBackground(() -> {
            try {
                Util.postSuccess(listener, (Object) soap(avTransportUrl, AV_TRANSPORT, action, args));
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, "object.item.imageItem", listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType() == null ? "" : mediaInfo.getMimeType();
        load(mediaInfo, mime.startsWith("audio") ? "object.item.audioItem" : "object.item.videoItem", listener);
    }

    private void load(final MediaInfo info, final String upnpClass, final LaunchListener listener) {
        Util.runInBackground(() -> {
            try {
                String mime = info.getMimeType() == null || info.getMimeType().isEmpty() ? "*" : info.getMimeType();
                String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                        + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                        + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                        + "<item id=\"1000\" parentID=\"0\" restricted=\"0\"><dc:title>"
                        + Util.escape(info.getTitle()) + "</dc:title><dc:description>"
                        + Util.escape(info.getDescription()) + "</dc:description><upnp:class>" + upnpClass
                        + "</upnp:class><res protocolInfo=\"http-get:*:" + mime + ":*\">"
                        + Util.escape(info.getUrl()) + "</res></item></DIDL-Lite>";
                soap(avTransportUrl, AV_TRANSPORT, "SetAVTransportURI", "<CurrentURI>"
                        + Util.escape(info.getUrl()) + "</CurrentURI><CurrentURIMetaData>"
                        + Util.escape(didl) + "</CurrentURIMetaData>");
                soap(avTransportUrl, AV_TRANSPORT, "Play", "<Speed>1</Speed>");
                Util.postSuccess(listener, new MediaLaunchObject(new LaunchSession(null, info.getUrl(), this),
                        this, null));
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    @Override
    protected java.util.List<String> getCapabilities() {
        // Only PlayState_Subscribe is listed, so hasCapability answers false for play, seek,
        // volume and mute even though this class implements them. The Connect SDK lists each
        // media, control and volume capability the service supports.
        return java.util.Collections.singletonList(PlayState_Subscribe);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        avAsync("Play", "<Speed>1</Speed>", listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        avAsync("Pause", "", listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        avAsync("Stop", "", listener);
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
        avAsync("Seek", "<Unit>REL_TIME</Unit><Target>" + formatTime(position) + "</Target>", listener);
    }

    static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    static long parseTime(String t) {
        if (t == null || !t.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d+)?")) {
            return 0;
        }
        String[] p = t.split("[:.]");
        return (Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2])) * 1000;
    }

    private void positionInfo(final String tag, final ResponseListener<Long> listener) {
        Util.runInBackground(() -> {
            try {
                String xml = soap(avTransportUrl, AV_TRANSPORT, "GetPositionInfo", "");
                Util.postSuccess(listener, parseTime(Util.xmlTag(xml, tag)));
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    @Override
    public void getDuration(DurationListener listener) {
        positionInfo("TrackDuration", listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        positionInfo("RelTime", listener);
    }

    @Override
    public void getPlayState(final PlayStateListener listener) {
        Util.runInBackground(() -> {
            try {
                String state = Util.xmlTag(soap(avTransportUrl, AV_TRANSPORT, "GetTransportInfo", ""),
                        "CurrentTransportState");
                PlayStateStatus status = PlayStateStatus.Unknown;
                if ("PLAYING".equals(state)) {
                    status = PlayStateStatus.Playing;
                } else if ("PAUSED_PLAYBACK".equals(state)) {
                    status = PlayStateStatus.Paused;
                } else if ("STOPPED".equals(state)) {
                    status = PlayStateStatus.Finished;
                } else if ("TRANSITIONING".equals(state)) {
                    status = PlayStateStatus.Buffering;
                } else if ("NO_MEDIA_PRESENT".equals(state)) {
                    status = PlayStateStatus.Idle;
                }
                Util.postSuccess(listener, status);
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        getPlayState(listener);
        // The listener gets the single reading above and nothing after it, and the returned
        // unsubscribe does nothing.
        return () -> { };
    }

    private void rendering(final String action, final String args, final String resultTag,
                           final ResponseListener<Object> listener) {
        Util.runInBackground(() -> {
            try {
                String xml = soap(renderingControlUrl, RENDERING_CONTROL, action, "<Channel>Master</Channel>" + args);
                Object result = xml;
                if ("CurrentVolume".equals(resultTag)) {
                    result = Integer.parseInt(Util.xmlTag(xml, resultTag)) / 100f;
                } else if ("CurrentMute".equals(resultTag)) {
                    String v = Util.xmlTag(xml, resultTag);
                    result = "1".equals(v) || "true".equalsIgnoreCase(v);
                }
                Util.postSuccess(listener, result);
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            } catch (RuntimeException e) {
                Util.postError(listener, new ServiceCommandError(0, "bad answer to " + action, e));
            }
        });
    }

    private void stepVolume(final float step, final ResponseListener<Object> listener) {
        getVolume(new VolumeListener() {
            @Override
            public void onSuccess(Object volume) {
                setVolume(Math.max(0f, Math.min(1f, (Float) volume + step)), listener);
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        stepVolume(0.01f, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        stepVolume(-0.01f, listener);
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        rendering("SetVolume", "<DesiredVolume>" + Math.round(volume * 100) + "</DesiredVolume>", null, listener);
    }

    @Override
    public void getVolume(VolumeListener listener) {
        rendering("GetVolume", "", "CurrentVolume", listener);
    }

    @Override
    public void subscribeVolume(VolumeListener listener) {
        // This answers once with the current volume; no later change reaches the listener, and
        // there is no subscription to cancel.
        getVolume(listener);
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        rendering("SetMute", "<DesiredMute>" + (mute ? 1 : 0) + "</DesiredMute>", null, listener);
    }

    @Override
    public void getMute(MuteListener listener) {
        rendering("GetMute", "", "CurrentMute", listener);
    }

    @Override
    public void subscribeMute(MuteListener listener) {
        // This answers once with the current mute state; no later change reaches the listener.
        getMute(listener);
    }
}
