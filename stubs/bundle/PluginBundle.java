// Stand-in for the initialisation of the Fire TV (WhisperLink) platform that App.onCreate runs: the
// platform itself (app/platform, app/discovery2, app/server...) is still pending, so this only holds
// the configuration App builds; nothing reads it yet.
package bundle;

import plugin.Plugin;

public final class PluginBundle {
    public final Plugin[] plugins;
    public final int flags;

    public PluginBundle(Plugin[] plugins, int flags) {
        this.plugins = plugins;
        this.flags = flags;
    }
}
