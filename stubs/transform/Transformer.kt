// Stand-in for a library's payload transformer: transform(payload, context) gives the payload to
// use in place of the one given.
package transform

import options.RequestContext
import payload.Payload

interface Transformer {
    fun transform(payload: Payload, context: RequestContext): Payload
}
