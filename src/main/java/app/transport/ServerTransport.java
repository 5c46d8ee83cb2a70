package app.transport;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The preference keys PreferenceFlows reads from the app's DataStore, each named after its
 * constant; the type matches the default PreferenceFlows gives it.
 */
public final class ServerTransport {
    public static final Preferences.Key<Integer> KEY_LEGACY_API = PreferencesKeys.intKey("LEGACY_API");
    public static final Preferences.Key<Boolean> KEY_ENABLED = PreferencesKeys.booleanKey("ENABLED");
    public static final Preferences.Key<Boolean> KEY_VISIBLE = PreferencesKeys.booleanKey("VISIBLE");
    public static final Preferences.Key<Boolean> KEY_OPTION_F = PreferencesKeys.booleanKey("OPTION_F");
    public static final Preferences.Key<Boolean> KEY_RETRY = PreferencesKeys.booleanKey("RETRY");
    public static final Preferences.Key<Boolean> KEY_OPTION_H = PreferencesKeys.booleanKey("OPTION_H");
    public static final Preferences.Key<Long> KEY_TIMEOUT = PreferencesKeys.longKey("TIMEOUT");
    public static final Preferences.Key<Boolean> KEY_OPTION_J = PreferencesKeys.booleanKey("OPTION_J");

    private ServerTransport() {}
}
