// Stand-in for the Firebase Installations client (analytics SDK; its server is not rebuilt): it
// keeps the installation's entry in its store, runs the first commit's RegistrationTask, and tells
// its status listeners of each stored entry or failure. With no installations server here,
// registering or fetching a token fails with a RegistrationException.
package app.installations;

import app.firebase.FirebaseApp;
import app.persisted.InstallationStore;
import app.persisted.PersistedInstallationEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Installations {
    /** Guards the store within this process (the cross-process part is the store's file lock). */
    public static final Object lock = new Object();

    public final FirebaseApp app;
    public final InstallationStore persistence;
    public final TokenValidator tokenValidator;
    public final Set idListeners = new HashSet();
    public String cachedId;
    private final List<StatusListener> listeners = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Installations(FirebaseApp app) {
        this.app = app;
        this.persistence = new InstallationStore(app.applicationContext);
        this.tokenValidator = TokenValidator.getInstance();
    }

    public synchronized void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    /** Runs the registration cycle (RegistrationTask mode 0) off the caller's thread. */
    public void runRegistration(boolean forceRefresh) {
        executor.execute(new RegistrationTask(this, forceRefresh, 0));
    }

    public PersistedInstallationEntry registerFid(PersistedInstallationEntry entry) throws RegistrationException {
        throw new RegistrationException("No Firebase Installations server is reachable");
    }

    public PersistedInstallationEntry fetchAuthToken(PersistedInstallationEntry entry) throws RegistrationException {
        throw new RegistrationException("No Firebase Installations server is reachable");
    }

    /** Each listener that is done with the failure is dropped. */
    public synchronized void notifyFailure(Exception exception) {
        Iterator<StatusListener> it = listeners.iterator();
        while (it.hasNext()) {
            if (it.next().onFailure(exception)) {
                it.remove();
            }
        }
    }

    /** Each listener that is done with the entry is dropped. */
    public synchronized void notifyEntry(PersistedInstallationEntry entry) {
        Iterator<StatusListener> it = listeners.iterator();
        while (it.hasNext()) {
            if (it.next().onStateReceived(entry)) {
                it.remove();
            }
        }
    }
}
