/*
 * Mutable state for 48 kHz stereo audio capture. It holds the AudioRecord, a handler, an output
 * sink, a decode handler and an atomic counter that starts at zero.
 */
package app.media2;

import android.media.AudioRecord;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import app.output.AudioSink;

public final class AudioCapture {

    public final AtomicInteger activeCount = new AtomicInteger(0);
    public AudioRecord audioRecord;
    public final int channelCount = 2;
    public Handler handler;
    public AudioSink callback;
    public MediaDecodeHandler encoderThread;
    public final int sampleRate = 48000;
}
