// Stand-in: the installations library's stored entry under its recovered name, with the fields
// that app.installations reads: the installation id (fid), the status, the auth token and its creation time and lifetime.
package app.persisted;

public class PersistedInstallationEntry {
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public long tokenCreationTimestamp;
    public long expiresInSeconds;
}
