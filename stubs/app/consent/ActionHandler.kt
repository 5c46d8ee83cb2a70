// Stand-in for the consent SDK's (User Messaging Platform) form action handler: the executor it
// runs on and the handling of one action with its JSON arguments.
package app.consent

import org.json.JSONObject
import java.util.concurrent.Executor

interface ActionHandler {
    fun executor(): Executor

    fun handle(action: String, args: JSONObject): Boolean
}
