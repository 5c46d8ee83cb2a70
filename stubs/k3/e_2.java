// One stream found by the extractor replacement (see d_2): a its format, b its url.
package k3;

public final class e_2 {
    public final c_2 a;
    public final String b;

    public e_2(c_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
