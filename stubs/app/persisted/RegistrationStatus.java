// Stand-in: the installations library's registration states under their recovered name, the ones
// that app.installations names.
package app.persisted;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
