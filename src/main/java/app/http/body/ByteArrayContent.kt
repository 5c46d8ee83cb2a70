/*
 * An HttpBody over a fixed byte array that returns the array, content type and info it was given,
 * with the array size as length.
 */
package app.http.body

class ByteArrayContent(
    private val bytes: ByteArray,
    private val contentType: cj.h_2?,
    private val info: cj.v_2?
) : HttpBody() {
    override fun getLength(): Long? = bytes.size.toLong()
    public override fun getContentType(): cj.h_2? = contentType
    public override fun getInfo(): cj.v_2? = info
    public override fun getBytes(): ByteArray = bytes
}
