// Stand-in for kotlin-reflect's internal member deserializer: loadFunction(proto) makes the
// function descriptor of a metadata message. Only the member valmero/functions names.
package uo

import co.ProtoFunction

interface ProtoFunctionLoader {
    fun loadFunction(function: ProtoFunction): Any
}
