// Stand-in for Firebase's optional (deferred) provider (the shrinker's name fc.r_2): b holds the
// provider once given, d while none is; a is the handler waiting for it, whose e(provider) is told
// when it comes. Java, as its callers read and clear the fields under its lock.
package fc;

import cd.c_2;

public final class r_2 {
    public static final Object d = new Object();

    public Handler a;
    public Object b = d;

    public interface Handler {
        void e(c_2 provider);
    }
}
