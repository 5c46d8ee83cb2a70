package app.pairing

/** Where a pairing session stands. */
enum class SessionState {
    STATE_UNINITIALIZED,
    STATE_INITIALIZING,
    STATE_PAIRING,
    STATE_SUCCESS,
    STATE_FAILURE,
}
