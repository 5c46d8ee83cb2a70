// Play services' object wrapper interface under the name app.remote.ObjectWrapperProxy implements:
// it is the basement library's own IObjectWrapper (a binder interface), no member added.
package app.remote;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
}
