/*
 * Checks the wire bytes of RemoteMessage: a key inject written through delimited must match an
 * exact byte sequence, and a ping response written the same way must parse back with its value
 * intact.
 */
package polo.remote

import com.google.polo.wire.protobuf.`RemoteProto$RemoteKeyInject` as RemoteKeyInject
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import com.google.polo.wire.protobuf.`RemoteProto$RemotePingResponse` as RemotePingResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class RemoteMessageWireTest {

    /**
     * writeDelimitedTo puts the message's byte length in front as a varint, so a message under 128
     * bytes gets a single prefix byte.
     */
    private fun delimited(message: RemoteMessage): ByteArray =
        ByteArrayOutputStream().also { message.writeDelimitedTo(it) }.toByteArray()

    @Test
    fun aShortKeyPressIsFieldTenWithKeyCodeAndDirection() {
        val keyInject = RemoteKeyInject.newBuilder()
            .setKeyCode(AndroidKeyCode.KEYCODE_DPAD_UP)
            .setDirection(KeyDirection.SHORT)
            .build() as RemoteKeyInject
        val message = RemoteMessage.newBuilder().setRemoteKeyInject(keyInject).build() as RemoteMessage

        // length 6: tag 0x52 (field 10, length-delimited), 4 bytes of key_code 19 and direction 3
        assertArrayEquals(byteArrayOf(6, 0x52, 4, 0x08, 19, 0x10, 3), delimited(message))
    }

    @Test
    fun aPingResponseReadsBackFromTheStream() {
        val ping = RemotePingResponse.newBuilder().setVal1(42).build() as RemotePingResponse
        val sent = RemoteMessage.newBuilder().setRemotePingResponse(ping).build() as RemoteMessage

        // parseDelimitedFrom reads that varint length first and then exactly that many bytes,
        // mirroring delimited; the stream holds one message, so it is read whole.
        val read = RemoteMessage.parseDelimitedFrom(ByteArrayInputStream(delimited(sent)))

        assertTrue(read.hasRemotePingResponse())
        assertEquals(42, read.remotePingResponse.val1)
    }
}
