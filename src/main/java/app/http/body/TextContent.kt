/*
 * An HttpBody whose text is encoded once, at construction, with the content type's charset or
 * hp.a_2.a when none is found; toString shows the type and the text through r_2.x0(30, text).
 */
package app.http.body

import hp.q_2
import hp.r_2

class TextContent(
    private val text: String,
    private val contentType: cj.h_2,
    private val info: cj.v_2?
) : HttpBody() {
    private val bytes: ByteArray = run {
        val charset = lc.g_2.g(contentType) ?: hp.a_2.a
        // The hp.a_2.a charset is encoded through q_2.E; any other charset uses a new encoder of
        // its own.
        if (charset == hp.a_2.a) {
            q_2.E(text)
        } else {
            lk.a_2.c(charset.newEncoder(), text, text.length)
        }
    }

    override fun getLength(): Long? = bytes.size.toLong()

    public override fun getContentType(): cj.h_2 = contentType

    public override fun getInfo(): cj.v_2? = info

    public override fun getBytes(): ByteArray = bytes

    override fun toString(): String = "TextContent[$contentType] \"${r_2.x0(30, text)}\""
}
