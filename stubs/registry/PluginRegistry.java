// Stand-in for the initialisation of the Fire TV (WhisperLink) platform that App.onCreate runs: the
// platform itself (app/platform, app/discovery2, app/server...) is still pending, so this only holds
// the configuration App builds; nothing reads it yet.
package registry;

import java.util.Collections;
import java.util.Map;

import plugin.Plugin;

public final class PluginRegistry {
    private PluginRegistry() {
    }

    /** No entries are known to this stand-in. */
    public static Map defaultEntries() {
        return Collections.emptyMap();
    }

    public static Plugin createPlugin() {
        return new Plugin();
    }

    public static void reset() {
    }
}
