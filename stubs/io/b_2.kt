// Stand-in for a library reader that TaskLambda kind 5 runs on a byte stream with its
// configuration (io.i_2). Only the member that the project calls is written.
package io

import java.io.InputStream

interface b_2 {
    fun a(stream: InputStream, config: i_2): Any?
}
