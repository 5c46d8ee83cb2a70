// Stand-in: the recovered name of Play services' binder interface marker, which the first commit's
// binder proxy and stub (app/binder) implement; they call no member of it.
package app.binder;

public interface BinderInterface {
}
