/*
 * Builds the permission-request intent from an array of permission names, and turns the returned
 * grant codes into a map from each permission to whether it was granted. getSynchronousResult can
 * answer without launching anything: when no permissions are asked for, or when every one is
 * already granted. Otherwise it returns null.
 */
package activity.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.app.h_2
import androidx.fragment.app.s_2
import jm.ArrayOps
import jm.CollectionUtils
import jm.EmptyMaps
import jm.MapUtils
import jp.BindingAdapters
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * An [ActivityResultContract] to request multiple permissions. The output is a map of
 * statuses of permissions which were requested where each entry in the map is the permission and
 * a boolean indicating whether the permission was granted or not.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra(
                "androidx.activity.result.contract.extra.PERMISSIONS",
                input
            )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        var resultCode = resultCode
        // A cancelled or failed result, or a missing result intent, yields an empty map rather
        // than null.
        if (resultCode != Activity.RESULT_OK) return EmptyMaps.EMPTY
        if (intent == null) return EmptyMaps.EMPTY
        val permissions = intent.getStringArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSIONS"
        )
        val grantResults = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )
        // Both extras must be present. If either is missing, the caller gets an empty map.
        if (grantResults == null || permissions == null) return EmptyMaps.EMPTY
        val size = grantResults.size
        // The parameter is reused as the loop index from here on, so its original value is no
        // longer available.
        resultCode = 0
        val booleanList = ArrayList<Boolean>(size)
        while (resultCode < size) {
            // A code becomes true only when it equals PERMISSION_GRANTED; for example, codes [0,
            // -1] give [true, false].
            booleanList.add(grantResults[resultCode] == PackageManager.PERMISSION_GRANTED)
            resultCode++
        }
        return MapUtils.toMap(CollectionUtils.zip(ArrayOps.toList(permissions), booleanList))
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): s_2? {
        // An empty request needs no dialog, so an empty map is returned at once.
        if (input.size == 0) {
            return s_2(EmptyMaps.EMPTY)
        }

        val allGranted = input
            .all { permission: String -> h_2.a(context, permission) == PackageManager.PERMISSION_GRANTED }
        if (allGranted) {
            val capacity = BindingAdapters.capacityFor(input.size)
            val output = LinkedHashMap<String, Boolean>(
                if (capacity < 16) {
                    16
                } else {
                    capacity
                }
            )
            for (i in input.indices) output[input[i]] = true
            return s_2(output)
        }
        // Reached when h_2.a does not return PERMISSION_GRANTED for at least one permission, so
        // the intent has to be launched.
        return null
    }
}
