// Stand-in for the consent SDK's (User Messaging Platform) task that offers one form action to a
// handler; call() answers whether the handler took it.
package app.action

import app.consent.ActionHandler
import org.json.JSONObject
import java.util.concurrent.Callable

class ActionTask(
    private val handler: ActionHandler,
    private val action: String,
    private val kind: Int,
    private val args: JSONObject,
) : Callable<Boolean?> {
    override fun call(): Boolean = handler.handle(action, args)
}
