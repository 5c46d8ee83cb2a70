/*
 * Makes sure the client has a pairing state with a stored identity, then schedules a connection.
 * When pairingState is null, it creates a DeviceEntry and checks its keystore for an alias. If the
 * alias is missing, it creates and saves an identity named from the device's ANDROID_ID.
 * client.connect is posted unless identity creation throws.
 */
package app.remote2

import android.provider.Settings
import java.security.GeneralSecurityException
import java.security.KeyStoreException

class IdentityInitializer(val client: RemoteConnection) {

    fun initialize() {
        if (client.pairingState == null) {
            // Now let's create our identity (if necessary)
            val context = client.context
            client.pairingState = DeviceEntry(context)
            val keyStore = client.pairingState!!.keyStore

            var hasIdentity = false
            try {
                // A KeyStoreException leaves hasIdentity false, so a new identity gets created.
                hasIdentity = keyStore.containsAlias("libremote-local")
            } catch (ex: KeyStoreException) {
                // Treated as no identity
            }

            // Creates an identity and saves it
            if (!hasIdentity) {
                val pairingState = client.pairingState!!
                val androidId = Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID)
                try {
                    // "emulator" is used when ANDROID_ID is null.
                    pairingState.createIdentity(pairingState.keyStore, "libremote-remote",
                            androidId ?: "emulator")
                    pairingState.save()
                } catch (ex: GeneralSecurityException) {
                    // Rethrown unchecked, so connect is not posted.
                    throw IllegalStateException("Unable to create identity KeyStore", ex)
                }

            }
        }

        val handlerIdentity = client.handler
        handlerIdentity?.post {
            client.connect()
        }
    }
}
