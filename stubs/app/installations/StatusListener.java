// Stand-in: the installations library's state listener under its recovered name: told of each new
// stored entry or of a failure; true when it is done.
package app.installations;

import app.persisted.PersistedInstallationEntry;

public interface StatusListener {
    boolean onFailure(Exception exception);

    boolean onStateReceived(PersistedInstallationEntry entry);
}
