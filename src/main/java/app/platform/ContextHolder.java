/*
 * Carries an Android Context as a PlatformEnvironment. PluginInitializer casts the environment
 * back to this class to read the context.
 */
package app.platform;

import android.content.Context;

public final class ContextHolder implements PlatformEnvironment {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
