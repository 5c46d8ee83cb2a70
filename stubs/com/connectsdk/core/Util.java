// Replacement for the Connect SDK (not served): shared helpers of the replacement: a background
// executor, delivery of results on the main thread, plain HTTP requests and XML tag reading.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Util {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "connectsdk");
        t.setDaemon(true);
        return t;
    });
    private static Handler handler;

    private Util() {
    }

    public static void runInBackground(Runnable r) {
        EXECUTOR.execute(r);
    }

    public static synchronized void runOnUI(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public static <T> void postSuccess(final ResponseListener<T> listener, final T result) {
        if (listener != null) {
            runOnUI(() -> listener.onSuccess(result));
        }
    }

    public static void postError(final ResponseListener<?> listener, final ServiceCommandError error) {
        if (listener != null) {
            runOnUI(() -> listener.onError(error));
        }
    }

    /** One HTTP request; returns the body, or throws a ServiceCommandError for a status >= 400. */
    public static String http(String method, String url, Map<String, String> headers, String body)
            throws ServiceCommandError {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (body != null || "POST".equals(method)) {
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : read(in);
            if (status >= 400) {
                throw new ServiceCommandError(status, "HTTP " + status + " from " + url, text);
            }
            String location = c.getHeaderField("Location");
            return location != null && text.isEmpty() ? location : text;
        } catch (ServiceCommandError e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceCommandError(0, e.toString(), e);
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    public static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /** Text of the first <tag>...</tag> (any namespace prefix), or null. */
    public static String xmlTag(String xml, String tag) {
        if (xml == null) {
            return null;
        }
        Matcher m = Pattern.compile("<(?:\\w+:)?" + tag + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + tag + ">",
                Pattern.DOTALL).matcher(xml);
        return m.find() ? unescape(m.group(1).trim()) : null;
    }

    public static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    public static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
