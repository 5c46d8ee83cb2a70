// Stand-in for Firebase Installations' entry store (analytics SDK): the installation's entry kept in
// the app's private preferences, read and written whole.
package app.persisted;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallationStore {
    private final SharedPreferences preferences;

    public InstallationStore(Context context) {
        preferences = context.getSharedPreferences("installations_entry", Context.MODE_PRIVATE);
    }

    public synchronized PersistedInstallationEntry readEntry() {
        PersistedInstallationEntry entry = new PersistedInstallationEntry();
        entry.fid = preferences.getString("fid", null);
        // A missing status reads as NOT_GENERATED in this stub, unlike Firebase's store, which
        // reads a missing status as ATTEMPT_MIGRATION.
        entry.status = RegistrationStatus.valueOf(preferences.getString("status", RegistrationStatus.NOT_GENERATED.name()));
        entry.authToken = preferences.getString("authToken", null);
        entry.tokenCreationTimestamp = preferences.getLong("tokenCreationTimestamp", 0L);
        entry.expiresInSeconds = preferences.getLong("expiresInSeconds", 0L);
        return entry;
    }

    public synchronized void writeEntry(PersistedInstallationEntry entry) {
        preferences.edit()
                .putString("fid", entry.fid)
                .putString("status", entry.status.name())
                .putString("authToken", entry.authToken)
                .putLong("tokenCreationTimestamp", entry.tokenCreationTimestamp)
                .putLong("expiresInSeconds", entry.expiresInSeconds)
                .commit();
    }
}
