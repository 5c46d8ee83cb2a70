// Stand-in for Kotlin's type reference under its recovered name: a(flag) its rendered name, a body
// of the library that is not in this build, so it is not run here.
package kotlin.jvm.internal;

public abstract class c0_2 {
    public String a(boolean flag) {
        throw new UnsupportedOperationException("library body not in this build");
    }
}
