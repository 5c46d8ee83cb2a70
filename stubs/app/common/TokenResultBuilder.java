// Stand-in: the recovered name of a merged three-value holder (made with its merged kind) that
// app.installations.TokenResultListener fills with the token, its expiry and its creation time.
package app.common;

public class TokenResultBuilder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public TokenResultBuilder(int kind) {
        this.kind = kind;
    }
}
