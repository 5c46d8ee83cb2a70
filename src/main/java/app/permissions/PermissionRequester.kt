package app.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions on behalf of a screen and reports the answer as an Observable
 * (the album and all-file tabs, the Android TV remote's voice key): one item, true when every
 * permission is granted, then completion. Already granted permissions are answered at once;
 * otherwise the request goes through the activity's ActivityResultRegistry (AndroidX's
 * RequestMultiplePermissions contract), registered for this one request and unregistered with
 * its answer. Subscribe on the main thread.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        val key = "permission_request_" + NEXT_KEY.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            emitter.onNext(permissions.all { result[it] == true })
            emitter.onComplete()
        }
        try {
            launcher.launch(arrayOf(*permissions))
        } catch (e: Exception) {
            launcher.unregister()
            emitter.onError(e)
        }
    }

    private companion object {
        val NEXT_KEY = AtomicInteger()
    }
}
