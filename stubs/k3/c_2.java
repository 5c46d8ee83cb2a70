// A stream's format in the extractor replacement (see d_2): a itag, b file type ("mp4", "m3u8"...),
// c height in pixels (0 for audio), e bitrate.
package k3;

public final class c_2 {
    public final int a;
    public final String b;
    public final int c;
    public final long e;

    public c_2(int a, String b, int c, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
