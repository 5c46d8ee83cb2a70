// Stand-in for Ktor's URL/form parameters (string values).
package params

import values.StringValues

interface Parameters : StringValues
