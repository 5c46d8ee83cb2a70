package app.pairing

/**
 * Called once the peers agreed on how the secret is shown: gets the code from the user and hands
 * it to session.sendSecret, or calls session.fail.
 */
interface PairingListener {
    fun authenticate(session: PairingSession?)
}
