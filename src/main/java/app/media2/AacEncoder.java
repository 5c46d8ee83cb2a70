/*
 * Sets up an AAC audio encoder through MediaCodec for a given sample rate and channel count at a
 * fixed bitrate. The buffer fields hold encoder state but are not filled here. start must be
 * called before the codec field is usable.
 */
package app.media2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.trace.Tracer;

public final class AacEncoder {

    public ByteBuffer outputBuffer;
    public int inputBufferIndex;
    public int outputBufferIndex;
    public MediaCodec codec;
    public final int channelCount;
    public MediaCodec.BufferInfo bufferInfo;
    public final int bitrate;
    public final int sampleRate;

    public AacEncoder(int sampleRate, int channelCount) {
        // 131072 bits per second is 128 × 1024.
        this.bitrate = 131072;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    public final void start() throws IOException {
        Tracer.trace("open");
        MediaFormat mediaFormat = MediaFormat.createAudioFormat((String)"audio/mp4a-latm", (int)this.sampleRate, (int)this.channelCount);
        // Profile value 2 is AAC LC in MediaCodecInfo.CodecProfileLevel.
        mediaFormat.setInteger("aac-profile", 2);
        mediaFormat.setInteger("bitrate", this.bitrate);

        this.codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, which makes the codec an encoder.
        this.codec.configure(mediaFormat, null, null, 1);
        this.codec.start();
    }
}
