// A video's details in the extractor replacement (see d_2): a video id, b title, e length in seconds.
package k3;

public final class b_2 {
    public final String a;
    public final String b;
    public final long e;

    public b_2(String a, String b, long e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
