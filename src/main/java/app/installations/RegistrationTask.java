/*
 * Runs one installation update for an Installations owner. A nonzero mode delegates to the owner,
 * and mode 0 runs the update inline. Mode 0 reads the persisted entry, registers it or refreshes
 * its token, and writes the result back. It then updates the cached ID and notifies listeners of a
 * failure or the new entry. The persisted entry is read and written under the shared static lock
 * plus a process lock, and cachedId and idListeners are touched under the owner's monitor.
 */
package app.installations;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.g5_2;

import java.io.IOException;
import java.util.Iterator;

import app.firebase.FirebaseApp;
import app.persisted.PersistedInstallationEntry;
import app.persisted.RegistrationStatus;
import app.util.Strings;

public final class RegistrationTask implements Runnable {
    public final int mode;
    public final Installations owner;
    public final boolean forceRefresh;

    public RegistrationTask(Installations owner, boolean forceRefresh, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        int mode = this.mode;

        // Every mode except 0 hands off to runRegistration with the same flag, and only mode 0
        // reaches the flow below.
        switch (mode) {
            default: {
                this.owner.runRegistration(this.forceRefresh);
                return;
            }
            case 0:
                break;
        }
        Installations installations = this.owner;
        boolean forceRefresh = this.forceRefresh;
        installations.getClass();
        Object lock = Installations.lock;
        PersistedInstallationEntry entry;

        // Read the stored entry while holding the cross-process lock
        synchronized (lock) {
            FirebaseApp app = installations.app;
            app.ensureNotDeleted();
            g5_2 processLock = g5_2.a(app.applicationContext);
            try {
                entry = installations.persistence.readEntry();
            } finally {
                // The process lock may be null, so it is released only when obtained; the finally
                // block releases it even when reading throws.
                if (processLock != null) {
                    processLock.l();
                }
            }
        }
        boolean invalidId = true;

        PersistedInstallationEntry updatedEntry;
        try {
            RegistrationStatus registerError = RegistrationStatus.REGISTER_ERROR;
            RegistrationStatus status = entry.status;
            // An entry that failed to register or was never registered gets a fresh registration,
            // and any other status takes the token path.
            boolean needsRegistration = status == registerError;
            if (needsRegistration || status == RegistrationStatus.UNREGISTERED) {
                updatedEntry = installations.registerFid(entry);
            } else {
                // A token is fetched only when forced or when the validator reports it missing or
                // within an hour of expiry.
                boolean upToDate = !forceRefresh && !installations.tokenValidator.isTokenExpiringSoon(entry);
                // Returning here writes nothing and notifies no one.
                if (upToDate) return;
                updatedEntry = installations.fetchAuthToken(entry);
            }
        }
        catch (RegistrationException registrationException) {
            // On failure the stored entry is left untouched and the exception goes to the owner's
            // failure notification.
            installations.notifyFailure(registrationException);
            return;
        }
        // Store the updated entry while holding the cross-process lock
        synchronized (lock) {
            FirebaseApp app = installations.app;
            app.ensureNotDeleted();
            g5_2 processLock = g5_2.a(app.applicationContext);
            try {
                installations.persistence.writeEntry(updatedEntry);
            } finally {
                if (processLock != null) {
                    processLock.l();
                }
            }
        }
        synchronized (installations) {
            // Listeners are looked at only when there are some and the FID differs between the
            // read entry and the updated one.
            boolean idChanged = installations.idListeners.size() != 0 && !TextUtils.equals(entry.fid, updatedEntry.fid);
            if (idChanged) {
                Iterator iterator = installations.idListeners.iterator();
                if (iterator.hasNext()) {
                    Strings.checkCast(iterator.next());
                    throw null;
                }
            }
        }
        RegistrationStatus registered = RegistrationStatus.REGISTERED;
        boolean isRegistered = updatedEntry.status == registered;
        if (isRegistered) {
            String fid = updatedEntry.fid;
            synchronized (installations) {
                // cachedId is written under the owner's monitor, the same one that guards
                // idListeners.
                installations.cachedId = fid;
            }
        }
        // This check runs after the entry has already been persisted, so a stored REGISTER_ERROR
        // is reported as a failure with no message.
        if (updatedEntry.status == RegistrationStatus.REGISTER_ERROR) {
            RegistrationException registrationException = new RegistrationException(null);
            installations.notifyFailure(registrationException);
            return;
        }
        // An updated entry left in NOT_GENERATED or ATTEMPT_MIGRATION counts as an invalid ID, and
        // every other status reaches notifyEntry.
        if (updatedEntry.status != RegistrationStatus.NOT_GENERATED && updatedEntry.status != RegistrationStatus.ATTEMPT_MIGRATION) {
            invalidId = false;
        }
        if (invalidId) {
            IOException exception = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
            installations.notifyFailure(exception);
            return;
        }
        installations.notifyEntry(updatedEntry);
    }
}
