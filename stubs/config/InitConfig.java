// Stand-in for the initialisation of the Fire TV (WhisperLink) platform that App.onCreate runs: the
// platform itself (app/platform, app/discovery2, app/server...) is still pending, so this only holds
// the configuration App builds; nothing reads it yet.
package config;

import java.util.HashMap;

import factory.TypedFactory;
import handler.DefaultHandler;

public final class InitConfig {
    public DefaultHandler handler;
    public DefaultHandler backupHandler;
    public DefaultHandler fallbackHandler;
    public TypedFactory factory;
    public TypedFactory secondaryFactory;
    public TypedFactory fallbackFactory;
    public HashMap entries;

    public InitConfig() {
    }

    /** A copy of a filled configuration. */
    public InitConfig(InitConfig other) {
        handler = other.handler;
        backupHandler = other.backupHandler;
        fallbackHandler = other.fallbackHandler;
        factory = other.factory;
        secondaryFactory = other.secondaryFactory;
        fallbackFactory = other.fallbackFactory;
        entries = other.entries == null ? null : new HashMap(other.entries);
    }
}
