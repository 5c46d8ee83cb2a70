package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.s_2

abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that can be used with [android.app.Activity.startActivityForResult] or
     * similar.
     *
     * @param context the context to construct the intent with
     * @param input any necessary data for constructing the intent
     * @return an intent that can be started with [android.app.Activity.startActivityForResult].
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert result obtained from
     * [android.app.Activity.onActivityResult] to [O].
     *
     * @param resultCode an activity's result code
     * @param intent the result data
     * @return parsed output
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result without starting an activity, or `null` if the result cannot be
     * determined synchronously.
     *
     * @param context a context
     * @param input an input value
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): s_2? {
        // The default null sends every launch through createIntent and parseResult; override it to
        // answer without starting an activity.
        return null
    }
}
