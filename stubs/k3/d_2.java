// Small working replacement for the YouTube stream extractor the app ships under shrinker names
// (k3.d_2 the task, k3.e_2 one stream, k3.c_2 its format, k3.b_2 the video's details), written
// from its callers: execute(pageUrl) reads the watch page off the main thread, takes the player
// response the page embeds (streamingData formats that carry a plain url, and videoDetails), and
// hands the streams, keyed by itag, with the details to c(...) on the main thread. A page that
// cannot be read or holds no player response gives c(null, null). Streams whose url the page
// hides behind a signature are skipped.
// Setting: the system property k3.watch.host ("host:port", or the field watchHost) reads the watch
// page from that address instead of the host the caller names (e.g. a stand-in page on loopback).
package k3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class d_2 {
    private static final String MARKER = "ytInitialPlayerResponse";

    /** "host:port" the watch page is read from instead of the caller's host; see the header. */
    public static volatile String watchHost = System.getProperty("k3.watch.host");

    protected final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    /** Receives the streams (null when none could be read) and the video's details. */
    @SuppressWarnings("rawtypes")
    public abstract void c(SparseArray map, b_2 meta);

    public void execute(String pageUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SparseArray<e_2> streams = null;
            b_2 meta = null;
            try {
                JSONObject player = playerResponse(read(pageUrl));
                if (player != null) {
                    meta = details(player.optJSONObject("videoDetails"));
                    streams = streams(player.optJSONObject("streamingData"));
                }
            } catch (Exception ignored) {
                streams = null;
                meta = null;
            }
            SparseArray<e_2> found = streams;
            b_2 details = meta;
            main.post(() -> c(found, details));
        }, "k3-extract").start();
    }

    private static String read(String pageUrl) throws Exception {
        URL url = new URL(pageUrl);
        String host = watchHost;
        if (host != null && !host.isEmpty()) url = new URL("http://" + host + url.getFile());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The JSON object that follows the marker and '=' in the page, or null. */
    static JSONObject playerResponse(String page) throws Exception {
        int at = page.indexOf(MARKER);
        if (at < 0) return null;
        int start = page.indexOf('{', at);
        if (start < 0) return null;
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < page.length(); i++) {
            char ch = page.charAt(i);
            if (inString) {
                if (ch == '\\') i++;
                else if (ch == '"') inString = false;
            } else if (ch == '"') {
                inString = true;
            } else if (ch == '{') {
                depth++;
            } else if (ch == '}' && --depth == 0) {
                return new JSONObject(page.substring(start, i + 1));
            }
        }
        return null;
    }

    private static b_2 details(JSONObject videoDetails) {
        if (videoDetails == null) return null;
        return new b_2(videoDetails.optString("videoId"), videoDetails.optString("title"),
                videoDetails.optLong("lengthSeconds"));
    }

    private static SparseArray<e_2> streams(JSONObject streamingData) {
        SparseArray<e_2> map = new SparseArray<>();
        if (streamingData == null) return map;
        add(map, streamingData.optJSONArray("formats"));
        add(map, streamingData.optJSONArray("adaptiveFormats"));
        return map;
    }

    private static void add(SparseArray<e_2> map, JSONArray formats) {
        if (formats == null) return;
        for (int i = 0; i < formats.length(); i++) {
            JSONObject format = formats.optJSONObject(i);
            if (format == null || !format.has("url")) continue;
            // "video/mp4; codecs=..." gives "mp4"; an HLS playlist type gives "m3u8".
            String mime = format.optString("mimeType");
            int semicolon = mime.indexOf(';');
            String type = semicolon >= 0 ? mime.substring(0, semicolon).trim() : mime.trim();
            String ext = type.substring(type.indexOf('/') + 1).toLowerCase();
            if (ext.contains("mpegurl")) ext = "m3u8";
            int itag = format.optInt("itag");
            map.put(itag, new e_2(new c_2(itag, ext, format.optInt("height"), format.optLong("bitrate")),
                    format.optString("url")));
        }
    }
}
