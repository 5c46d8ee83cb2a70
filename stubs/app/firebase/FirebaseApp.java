// Stand-in for Firebase's app handle under its recovered name (analytics SDK; not rebuilt): the
// application context its SDKs use, and a deleted app refusing further use.
package app.firebase;

import android.content.Context;

public class FirebaseApp {
    public final Context applicationContext;
    private volatile boolean deleted;

    public FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
