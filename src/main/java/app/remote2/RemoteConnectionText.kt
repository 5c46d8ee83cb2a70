package app.remote2

import com.google.polo.wire.protobuf.`RemoteProto$RemoteEditInfo` as RemoteEditInfo
import com.google.polo.wire.protobuf.`RemoteProto$RemoteImeBatchEdit` as RemoteImeBatchEdit
import com.google.polo.wire.protobuf.`RemoteProto$RemoteImeObject` as RemoteImeObject
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage

/**
 * Sends the keyboard dialog's text to the Android TV's focused text field as one IME batch edit:
 * the whole field text with the cursor after its last character, under the counter of the text
 * field status the TV last reported. [input] is the latest change, which this message does not
 * need (the TV replaces its field with [text]).
 */
fun RemoteConnection.sendText(input: String, text: String) {
    val counter = textFieldStatus?.counterField ?: 0
    val field = RemoteImeObject.newBuilder()
        .setStart(text.length - 1)
        .setEnd(text.length - 1)
        .setValue(text)
        .build() as RemoteImeObject
    val edit = RemoteEditInfo.newBuilder().setInsert(1).setTextFieldStatus(field).build() as RemoteEditInfo
    val batch = RemoteImeBatchEdit.newBuilder()
        .setImeCounter(counter)
        .setFieldCounter(counter)
        .addEditInfo(edit)
        .build() as RemoteImeBatchEdit
    sendMessage(RemoteMessage.newBuilder().setRemoteImeBatchEdit(batch).build() as RemoteMessage)
}
