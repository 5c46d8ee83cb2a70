// Stand-in for kotlin-reflect's callable under its recovered name: its parameters.
package reflection

import reflectionimpl.ParameterImpl

interface CallableRef {
    val parameters: List<ParameterImpl>
}
