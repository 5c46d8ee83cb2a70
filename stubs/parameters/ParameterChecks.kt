// Stand-in for a parameter check under its recovered name: a callable's first parameter is accepted
// when it is the receiver (a module function of the application).
package parameters

import reflectionimpl.ParameterImpl

object ParameterChecks {
    @JvmStatic
    fun accepts(parameter: ParameterImpl) = parameter.isReceiver
}
