// Stand-in for the library reader class that TaskLambda kind 5 takes and runs as an io.b_2.
package io

open class y_2
