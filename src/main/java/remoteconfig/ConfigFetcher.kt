/*
 * Runs a Firebase Remote Config fetch-and-activate on the shared instance and passes the outcome
 * to the caller's callback.
 */
package remoteconfig

import androidx.fragment.app.d_2

import callback.ConfigCallback

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import listener.FetchFailureListener

object ConfigFetcher {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetch(callback: ConfigCallback?) {
        val remoteConfig: FirebaseRemoteConfig = this.remoteConfig
        // The same callback goes to both the completion listener and the failure listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(d_2(this, 1, callback))
            .addOnFailureListener(FetchFailureListener(callback))
    }
}
