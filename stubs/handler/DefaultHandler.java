// Stand-in for the initialisation of the Fire TV (WhisperLink) platform that App.onCreate runs: the
// platform itself (app/platform, app/discovery2, app/server...) is still pending, so this only holds
// the configuration App builds; nothing reads it yet.
package handler;

public final class DefaultHandler {
}
