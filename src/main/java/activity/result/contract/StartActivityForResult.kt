package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that starts the given intent and returns the result
 * as an [ActivityResult] object.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: Intent): Intent {
        // The caller's intent is launched exactly as given, with nothing added.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // The code and data are wrapped unchanged, so the caller must interpret the result code
        // itself.
        return ActivityResult(resultCode, intent)
    }
}
