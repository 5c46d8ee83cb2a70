/*
 * Mutable state for a screen recording session. It holds the MediaRecorder, a virtual display, a
 * handler thread with handlers, a pair of file descriptors, an output byte stream and a sink. The
 * constructor only sets a log prefix built from the tag.
 */
package app.media2;

import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.support.v4.media.session.t;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import app.output.AudioSink;
import app.util.Strings;

public final class ScreenRecorder {
    public final AtomicInteger sessionCount = new AtomicInteger(0);
    public t sessionToken;
    /**
     * -1 stays in both video dimensions until a size is set.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;
    public MediaRecorder recorder;
    public final String logPrefix;
    public byte[] buffer = null;
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public Handler handler;
    public HandlerThread handlerThread;
    public Handler threadHandler;
    public ParcelFileDescriptor readFd;
    public ParcelFileDescriptor writeFd;
    public AudioSink callback;
    public VirtualDisplay virtualDisplay;
    /**
     * The start time is zero until recording begins.
     */
    public long startTime = 0L;

    public ScreenRecorder(String tag) {
        this.logPrefix = Strings.join("(", tag, ") ");
    }
}
