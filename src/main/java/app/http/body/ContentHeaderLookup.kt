/*
 * Reads one header of a message and parses it only when invoked: mode 0 parses Content-Disposition
 * into a cj.c_2 built from the parsed item's parts, any other mode parses Content-Type, and a
 * missing header gives null.
 */
package app.http.body

import jm.p_2
import kotlin.jvm.internal.Lambda

class ContentHeaderLookup(private val response: HttpMessage, private val mode: Int) :
    Lambda<cj.o_2?>(0), Function0<cj.o_2?> {

    private fun contentDisposition(): cj.o_2? {
        val value = response.headers.e("Content-Disposition") ?: return null
        val item = p_2.a1(lc.g_2.y(value)) as cj.m_2
        return cj.c_2(item.a, item.b)
    }

    private fun contentType(): cj.o_2? =
        response.headers.e("Content-Type")?.let { it -> uh.o_2.f(it) }

    override fun invoke(): cj.o_2? {
        return if (mode == 0) {
            contentDisposition()
        } else {
            contentType()
        }
    }
}
