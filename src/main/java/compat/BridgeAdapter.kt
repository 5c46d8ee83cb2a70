/*
 * One class plays many unrelated roles: protobuf field writer, Thrift-style request processor,
 * WebView message and provider bridge, ad activity and media listener, menu, input-content and
 * font callbacks, billing helper, and network cache for downloaded files. Each constructor sets
 * kind and stores a single object in delegate. Most methods cast delegate to the type their role
 * needs, so an instance works only for the methods that match the constructor that built it, and
 * the rest fail with a cast error. process alone reads kind to pick its dispatch table. The cache
 * methods chain together: cachedFile and writeToCache build names with cacheFileName inside the
 * folder that cacheDir prepares.
 */
package compat

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.q_2
import androidx.datastore.preferences.protobuf.MessageLite as b_2
import androidx.datastore.preferences.protobuf.h0_2
import androidx.datastore.preferences.protobuf.ByteString as k_2
import androidx.datastore.preferences.protobuf.m1_2
import androidx.datastore.preferences.protobuf.r_2
import androidx.media.AudioAttributesCompat

import thrift.ApplicationError
import app.rpc.ServiceProcessor
import thrift.ThriftError

import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AudienceNetworkActivityApi
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.android.gms.internal.ads.n41
import com.google.android.gms.internal.ads.s31
import com.google.android.gms.internal.play_billing.t2_2

import inputcontent.InputContentInfoImpl

import actionbar.ActionBarController

import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel

import billing.BillingOutcome
import billing.ProductEntry

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet

import viewcompat.ContentInfoBuilderApi31
import viewcompat.ContentInfoBuilderLegacy
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerLegacy

import webbridge.ProviderFactory
import webbridge.ReplyProxy
import webbridge.ReplyProxyFactory
import webbridge.WebFeatures

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import discovery.AddServiceFilterArgs
import app.device.rpc.DeviceCallback
import app.device.rpc.MethodCall
import discovery.RefreshArgs
import discovery.RemoveServiceFilterArgs
import discovery.ServiceFilterHandler

import textview.TextViewHelper

import audio.AttributesBuilder
import boundary.ViewUtilsKt
import core.ServiceFilterManager
import filters.ServiceFilter
import fontloading.FontResult
import graphics.ContextRef
import graphics.FontStyleReader
import loader.ByteConverter
import logging.Logger
import messages.MessageListener
import messages.PostedMessage
import ports.PortWrapper
import app.ads.base.AbstractProtocol as WireProtocol
import protocolerror.ProtocolError
import util.ProtocolUtil as ProtocolUtils
import purchases.PurchaseCallback
import purchases.PurchaseCallbackImpl
import status.StatusChangedArgs
import statusevents.StatusListener
import support.AdapterState
import textutil.StringConcat
import transport.Transport
import util.StringUtils

open class BridgeAdapter : MenuCallback, PresenterCallback, q_2, InputContentInfoImpl, FontStyleReader,
    WebMessageListenerBoundaryInterface, ProviderFactory, ServiceProcessor, ByteConverter, Logger,
    AudienceNetworkActivityApi, MediaViewListener {

    /**
     * These helpers need no instance, so a cache name can be computed without a context or
     * delegate.
     */
    companion object {
        @JvmStatic
        fun cacheFileName(url: String, type: CacheFileType, forceCache: Boolean): String {
            var extension = type.suffix
            if (forceCache) {
                extension = StringUtils.concat(".temp", extension)
            }
            val filename = url.replace("\\W+".toRegex(), "")

            // The prefix "lottie_cache_" has 13 characters, and 13 + 242 = 255, so the name plus
            // extension stays within that total. For example, a 5-character extension leaves 237
            // characters for the name.
            val maxFileNameLength = 242 - extension.length
            // A name over the budget is replaced by its MD5 hex digest, which is 32 characters.
            // With a 5-character extension (limit 237), a 300-character name becomes 32 hex
            // digits.
            val safeFilename = if (filename.length > maxFileNameLength) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val digestValue = digest.digest(filename.toByteArray(Charset.defaultCharset()))
                    val sb = StringBuilder()
                    for (i in digestValue.indices) {
                        // %02x gives each byte two lowercase hex digits with a leading zero, and
                        // Java's formatter treats a negative byte as unsigned: 0x0A gives "0a" and
                        // -1 gives "ff". So 16 digest bytes always give 32 characters.
                        sb.append(String.format("%02x", digestValue[i]))
                    }
                    sb.toString()
                } catch (ignored: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to exactly the budget, so it still fits, but two
                    // long URLs with the same start then share one name.
                    filename.substring(0, maxFileNameLength)
                }
            } else {
                filename
            }

            return StringConcat.concat("lottie_cache_", safeFilename, extension)
        }
    }

    /**
     * Each writer below casts delegate to r_2, so the adapter must have been built with one.
     * writeFloat passes the float's raw IEEE-754 bits through the same K call that writeFixed32
     * uses, so NaN payloads and -0.0 keep their exact bits.
     */
    @Throws(IOException::class)
    fun writeFloat(value: Float, fieldNumber: Int) {
        val output = this.delegate as r_2
        output.K(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * The schema writes the nested fields between two U calls on the same field number, with 3
     * before and 4 after. The order of these three calls is what frames the nested message.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, writeSchema: m1_2, value: Any?) {
        val output = this.delegate as r_2
        val message = value as b_2?
        output.U(fieldNumber, 3)
        // When this adapter was built from the output, the constructor set output.c to this
        // adapter, so the schema writes back through these same methods.
        writeSchema.i(message, output.c)
        output.U(fieldNumber, 4)
    }

    /**
     * This uses O, the same call as writeEnum, so int32 values and enum numbers are written alike.
     */
    @Throws(IOException::class)
    fun writeInt32(p0: Int, p1: Int) {
        val output = this.delegate as r_2
        output.O(p0, p1)
    }

    /**
     * X also serves writeUInt64 and the encoded value from writeSInt64.
     */
    @Throws(IOException::class)
    fun writeInt64(p0: Int, p1: Long) {
        val output = this.delegate as r_2
        output.X(p0, p1)
    }

    /**
     * The value must be a MessageLite or the cast throws. A null value passes the cast and reaches
     * Q unchanged.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, writeSchema: m1_2?, value: Any?) {
        val output = this.delegate as r_2
        output.Q(fieldNumber, value as b_2?, writeSchema)
    }

    /**
     * K also serves writeFloat and writeSFixed32, and the 32 bits pass unchanged.
     */
    @Throws(IOException::class)
    fun writeFixed32(p0: Int, p1: Int) {
        val output = this.delegate as r_2
        output.K(p0, p1)
    }

    /**
     * M also serves writeDouble and writeSFixed64.
     */
    @Throws(IOException::class)
    fun writeFixed64(p0: Int, p1: Long) {
        val output = this.delegate as r_2
        output.M(p0, p1)
    }

    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, p1: Int) {
        val output = this.delegate as r_2
        // This is ZigZag encoding. The arithmetic shr 31 spreads the sign bit over all 32 bits,
        // and the xor with the doubled value keeps small magnitudes small: 0→0, -1→1, 1→2, -2→3
        // (for -2, -1 xor -4 = 3). The result then goes through V, the same call writeUInt32 uses.
        output.V(fieldNumber, (p1 shr 31) xor (p1 shl 1))
    }

    @Throws(IOException::class)
    fun writeSInt64(p0: Int, p1: Long) {
        val output = this.delegate as r_2
        // This is the same mapping on 64 bits with shr 63. For example, -3 gives -1 xor -6 = 5.
        output.X(p0, (p1 shr 63) xor (p1 shl 1))
    }

    /**
     * The stream is copied into the cache folder under the forceCache name, so the file carries
     * the ".temp" marker. cachedFile looks up names without that marker and does not return this
     * file. Both streams are closed by use, even when a read or write throws.
     */
    @Throws(IOException::class)
    fun writeToCache(url: String, stream: InputStream, type: CacheFileType): File {
        // cacheDir needs delegate to be a ContextRef, and FileOutputStream overwrites any existing
        // file with the same name.
        val file = File(cacheDir(), cacheFileName(url, type, true))
        stream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    // read returns -1 only at end of stream. Each chunk writes just the count
                    // read, so a final read of 300 bytes writes 300, not 1024.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        val output = this.delegate as r_2
        // V gets the value unchanged, unlike writeSInt32, which encodes it first.
        output.V(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        val output = this.delegate as r_2
        output.X(fieldNumber, value)
    }

    /**
     * A signed fixed64 uses the same M call as writeFixed64, so its two's-complement bits pass
     * unchanged.
     */
    @Throws(IOException::class)
    fun writeSFixed64(p0: Int, p1: Long) {
        val output = this.delegate as r_2
        output.M(p0, p1)
    }

    /**
     * A signed fixed32 shares K with writeFixed32 in the same way.
     */
    @Throws(IOException::class)
    fun writeSFixed32(p0: Int, p1: Int) {
        val output = this.delegate as r_2
        output.K(p0, p1)
    }

    @Throws(IOException::class)
    fun writeDouble(p0: Int, p1: Double) {
        val output = this.delegate as r_2
        // The raw bits of the double go through M, exactly as writeFixed64 sends a long.
        output.M(p0, java.lang.Double.doubleToRawLongBits(p1))
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, p1: Boolean) {
        val output = this.delegate as r_2
        output.G(fieldNumber, p1)
    }

    @Throws(IOException::class)
    fun writeBytes(p0: Int, p1: k_2?) {
        val output = this.delegate as r_2
        output.I(p0, p1)
    }

    /**
     * The enum number is written through O, just like writeInt32.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, offset: Int) {
        val output = this.delegate as r_2
        output.O(fieldNumber, offset)
    }

    /**
     * This holds the one object the adapter wraps. Its type depends on the constructor, and
     * setProducts replaces it. Methods cast it on every call, so a wrong type shows up only when a
     * mismatched method runs.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * This is fixed at construction. process treats 19 as the service-filter processor and every
     * other value as the status listener.
     */
    @JvmField
    val kind: Int

    /**
     * This general constructor stores any delegate with a chosen kind. The WebView, ad, menu,
     * logger, billing, cache and RPC roles need it, because no other constructor stores their
     * delegate types.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(strings: StringUtils?) {
        // Kind 23 leaves delegate null, so any method that casts delegate to a non-null type
        // fails.
        this.kind = 23
    }

    constructor() {
        this.kind = 26
        // Kind 26 wraps a new AdapterState, which is handed this adapter.
        this.delegate = AdapterState(this)
    }

    constructor(view: View, kind: Int) {
        this.kind = kind
        // Kind 14 stores the view's overlay. Any other kind gets an insets controller chosen by
        // API level, using the API 30 one from SDK 30 up.
        if (kind != 14) {
            this.delegate = if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(view) else InsetsControllerLegacy(view)
        } else {
            this.delegate = view.overlay
        }
    }

    constructor(output: r_2?) {
        this.kind = 10
        val charset = h0_2.a
        // A null output throws NullPointerException with the message "output". Otherwise the
        // output becomes the delegate and its c field points back here, which is the link
        // writeGroup relies on.
        if (output == null) {
            throw NullPointerException("output")
        }
        this.delegate = output
        output.c = this
    }

    constructor(controller: WindowInsetsController) {
        this.kind = 8
        // Kind 8 wraps an existing platform WindowInsetsController, a class that exists only from
        // API 30.
        this.delegate = InsetsControllerApi30(controller)
    }

    constructor(view: TextView?) {
        this.kind = 12
        // A null textView fails at once with its own message. Otherwise kind 12 wraps it in a
        // TextViewHelper.
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        this.delegate = TextViewHelper(view)
    }

    constructor(contentInfo: Any?) {
        this.kind = 9
        // Kind 9 accepts null or an InputContentInfo and throws for any other object. The
        // input-content methods below read this delegate.
        this.delegate = contentInfo as InputContentInfo?
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 gives a HashSet and kind 24 an ArrayDeque. Any other kind, such as 0, gets a new
        // AttributesBuilder.
        if (kind != 17) {
            if (kind != 24) {
                val attributesFlag = AudioAttributesCompat.b
                this.delegate = AttributesBuilder()
            } else {
                this.delegate = ArrayDeque<Any>()
            }
        } else {
            this.delegate = HashSet<Any>()
        }
    }

    constructor(clipData: ClipData, flags: Int) {
        this.kind = 7
        // The builder is picked by API level, using the API 31 one from SDK 31 up, and each
        // receives the same clip and flags.
        this.delegate = if (Build.VERSION.SDK_INT >= 31) ContentInfoBuilderApi31(clipData, flags) else ContentInfoBuilderLegacy(clipData, flags)
    }

    override fun getPayloadClass(): Class<*> = ByteBuffer::class.java

    /**
     * This matches getPayloadClass. ByteBuffer.wrap does not copy, so later changes to the array
     * show through the buffer.
     */
    override fun convert(bytes: ByteArray): Any = ByteBuffer.wrap(bytes)

    /**
     * Every media callback except onComplete does nothing.
     */
    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    override fun onPause(view: MediaView?) {}

    override fun onComplete(view: MediaView?) {
        // delegate must be a FacebookRtbNativeAd. Its v field is checked for null before
        // onVideoComplete is called on it.
        if ((delegate as FacebookRtbNativeAd).v != null) {
            (delegate as FacebookRtbNativeAd).v.onVideoComplete()
        }
    }

    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onCreate(bundle: Bundle?) {
        // Each lifecycle call below casts delegate to AudienceNetworkActivity and passes it, with
        // the call's arguments, to the matching static accessor on that class. Any other delegate
        // makes the call throw.
        AudienceNetworkActivity.`access$001`(delegate as AudienceNetworkActivity, bundle)
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(delegate as AudienceNetworkActivity)
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(delegate as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(delegate as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(delegate as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        AudienceNetworkActivity.`access$501`(delegate as AudienceNetworkActivity, bundle)
    }

    override fun finish(reason: Int) {
        // The reason argument is dropped, and only the activity is passed on.
        AudienceNetworkActivity.`access$601`(delegate as AudienceNetworkActivity)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(delegate as AudienceNetworkActivity)
    }

    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(delegate as AudienceNetworkActivity)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        AudienceNetworkActivity.`access$901`(delegate as AudienceNetworkActivity, configuration)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The accessor's boolean is returned unchanged as the touch result.
        return AudienceNetworkActivity.`access$1001`(delegate as AudienceNetworkActivity, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        AudienceNetworkActivity.`access$1101`(delegate as AudienceNetworkActivity, requestCode, resultCode, intent)
    }

    override fun dump(prefix: String?, descriptor: FileDescriptor?, writer: PrintWriter?, args: Array<String>?) {
        AudienceNetworkActivity.`access$1201`(delegate as AudienceNetworkActivity, prefix, descriptor, writer, args)
    }

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        // A submenu closes its root menu with false first. Then the delegate's g field, if set,
        // receives the call with the original arguments.
        if (menu is SubMenuModel) {
            menu.rootMenu().close(false)
        }
        val callback = (delegate as m_2).g
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val presenter = delegate as m_2
        // The delegate's own d menu is refused with false without asking g. Any other menu is
        // forwarded to g, and the answer is false when g is unset.
        if (menu === presenter.d) {
            return false
        }
        (menu as SubMenuModel).item
        val callback = (delegate as m_2).g
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        // Every selection is reported as not handled.
        return false
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        delegate as ActionBarController
        throw NullPointerException()
    }

    override fun getInputContent(): Any? {
        // Only this accessor tolerates a null delegate, which it returns as is. The other
        // input-content methods need a non-null InputContentInfo.
        return this.delegate as InputContentInfo?
    }

    override fun getContentUri2(): Uri? {
        return (this.delegate as InputContentInfo).contentUri
    }

    override fun getWebViewFeatures(): Array<String>? {
        // The provider-factory methods need a WebViewProviderFactoryBoundaryInterface delegate.
        // createWebView and getStatics pass their results through ViewUtilsKt.castTo to re-type
        // them.
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun requestPermission2() {
        (this.delegate as InputContentInfo).requestPermission()
    }

    override fun getSupportedFeatures(): Array<String> {
        // This fixed list does not depend on delegate.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun createWebView(webview: WebView?): WebViewProviderBoundaryInterface? {
        return ViewUtilsKt.castTo(WebViewProviderBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webview)) as WebViewProviderBoundaryInterface?
    }

    override fun getDescription(): ClipDescription? {
        return (this.delegate as InputContentInfo).description
    }

    override fun getLinkUri2(): Uri? {
        return (this.delegate as InputContentInfo).linkUri
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return ViewUtilsKt.castTo(StaticsBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface?
    }

    override fun log(eventId: Int, timestamp: String?, description: String?) {
        // Each event goes to every Logger in the delegate array, in array order. An empty array
        // logs nothing, and a logger that throws stops the rest.
        for (listener in this.delegate as Array<Logger>) {
            listener.log(eventId, timestamp, description)
        }
    }

    override fun getWeight(font: Any?): Int {
        // Font style is read directly from a FontResult, and any other object fails the cast.
        return (font as FontResult).weight
    }

    override fun isItalic(font: Any?): Boolean {
        return (font as FontResult).italic
    }

    @Throws(ThriftError::class, IOException::class)
    override fun process(input: WireProtocol, output: WireProtocol): Boolean {
        // This reads one message, dispatches it by method name and writes any reply to output. It
        // returns false only when a ProtocolError was caught and an error reply sent; any other
        // exception leaves process without a reply.
        var success = true
        when (kind) {
            19 -> {
                val message = input.readMessageBegin()!!
                // The seqId is echoed in every reply so the caller can match the reply to its
                // request.
                val seqId = message.c
                try {
                    if (message.a == "addServiceFilter") {
                        val args = AddServiceFilterArgs()
                        args.read(input)
                        // The arguments are fully read and the message closed before the handler
                        // runs, so the input already sits at the next message if the handler
                        // throws.
                        input.readMessageEnd()
                        // This reply struct is written only after the handler returns, so an
                        // exception from the handler skips it.
                        val result = MethodCall(6)
                        val handler = delegate as ServiceFilterHandler
                        val filter = args.filter
                        val callback: DeviceCallback? = args.callback
                        (handler as ServiceFilterManager).addServiceFilter(filter, callback)
                        // Type 2 marks a normal reply, and the error replies below use 3. Flushing
                        // the serializer sends the reply at once.
                        output.writeMessageBegin(s31("addServiceFilter", seqId, 2.toByte()))
                        result.write(output)
                        output.writeMessageEnd()
                        output.getSerializer()!!.flush()
                    } else if (message.a == "removeServiceFilter") {
                        val args = RemoveServiceFilterArgs()
                        args.read(input)
                        input.readMessageEnd()
                        val result = MethodCall(7)
                        val handler = delegate as ServiceFilterHandler
                        val filter = args.filter
                        val callback: DeviceCallback? = args.callback
                        val manager = handler as ServiceFilterManager
                        // A null filter throws IllegalArgumentException. The ProtocolError handler
                        // does not catch it, so no reply is written.
                        if (filter == null) {
                            throw IllegalArgumentException("filter cannot be null.")
                        }
                        manager.removeServiceFilter(ServiceFilter(filter), callback)
                        output.writeMessageBegin(s31("removeServiceFilter", seqId, 2.toByte()))
                        result.write(output)
                        output.writeMessageEnd()
                        output.getSerializer()!!.flush()
                    } else if (message.a == "refresh") {
                        val args = RefreshArgs()
                        args.read(input)
                        input.readMessageEnd()
                        // The flag is set only after refresh returns, so the bool field is written
                        // whenever the call succeeds. A refresh that throws never reaches the
                        // writes.
                        val isSet = BooleanArray(1)
                        val handler = delegate as ServiceFilterHandler
                        val filter = args.filter
                        val callback: DeviceCallback? = args.callback
                        val refreshed = (handler as ServiceFilterManager).refresh(filter, callback)
                        isSet[0] = true
                        output.writeMessageBegin(s31("refresh", seqId, 2.toByte()))
                        // The reply is a struct with one bool field followed by a field stop.
                        output.writeStructBegin()
                        if (isSet[0]) {
                            output.writeFieldBegin(n41.s)
                            output.writeBool(refreshed)
                            output.writeFieldEnd()
                        }
                        output.writeFieldStop()
                        output.writeStructEnd()
                        output.writeMessageEnd()
                        output.getSerializer()!!.flush()
                    } else {
                        // For an unknown method, the unread arguments are skipped as a struct so
                        // the input stays aligned. Then an error reply with code 1 names the
                        // method.
                        ProtocolUtils.skip(input, 12.toByte())
                        input.readMessageEnd()
                        val error = ApplicationError(1, "Invalid method name: '" + message.a + "'")
                        output.writeMessageBegin(s31(message.a, message.c, 3.toByte()))
                        error.write(output)
                        output.writeMessageEnd()
                        output.getSerializer()!!.flush()
                    }
                } catch (e: ProtocolError) {
                    // A ProtocolError closes the message, sends error code 7 with the exception's
                    // message, and makes process return false.
                    input.readMessageEnd()
                    val error = ApplicationError(7, e.message)
                    output.writeMessageBegin(s31(message.a, seqId, 3.toByte()))
                    error.write(output)
                    output.writeMessageEnd()
                    output.getSerializer()!!.flush()
                    success = false
                }
            }
            else -> {
                val message = input.readMessageBegin()!!
                val seqId = message.c
                try {
                    // A successful onStatusChanged writes no reply; only unknown names and
                    // ProtocolErrors produce one. The call goes to StatusListener's
                    // onStatusChanged on the type itself, not on delegate.
                    if (message.a == "onStatusChanged") {
                        val args = StatusChangedArgs()
                        args.read(input)
                        input.readMessageEnd()
                        delegate as StatusListener
                        val name = args.name
                        val status = args.status
                        val timestamp = args.timestamp
                        StatusListener.onStatusChanged(name, status, timestamp)
                    } else {
                        ProtocolUtils.skip(input, 12.toByte())
                        input.readMessageEnd()
                        val error = ApplicationError(1, "Invalid method name: '" + message.a + "'")
                        output.writeMessageBegin(s31(message.a, message.c, 3.toByte()))
                        error.write(output)
                        output.writeMessageEnd()
                        output.getSerializer()!!.flush()
                    }
                } catch (e: ProtocolError) {
                    input.readMessageEnd()
                    val error = ApplicationError(7, e.message)
                    output.writeMessageBegin(s31(message.a, seqId, 3.toByte()))
                    error.write(output)
                    output.writeMessageEnd()
                    output.getSerializer()!!.flush()
                    success = false
                }
            }
        }
        return success
    }

    override fun onPostMessage(view: WebView?, message: InvocationHandler?, sourceUri: Uri?, isMainFrame: Boolean, reply: InvocationHandler?) {
        // The posted message becomes a PostedMessage for the MessageListener delegate, and each
        // boundary port is wrapped in a PortWrapper in the same order.
        val messageImpl = ViewUtilsKt.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val boundaryPorts = messageImpl.ports
        val webMessagePorts = arrayOfNulls<PortWrapper>(boundaryPorts.size)
        for (i in boundaryPorts.indices) {
            webMessagePorts[i] = PortWrapper(boundaryPorts[i])
        }

        var data: PostedMessage? = null
        // With payload support, type 0 gives a string message and type 1 an array-buffer message.
        // Any other type leaves data null, so the listener is never called. Without payload
        // support, the legacy data string is used.
        if (WebFeatures.messagePayload.isSupported()) {
            val rawMessage = ViewUtilsKt.castTo(WebMessagePayloadBoundaryInterface::class.java, (messageImpl as webbridge.PayloadMessage).messagePayload) as WebMessagePayloadBoundaryInterface
            val type = rawMessage.type
            if (type == 0) {
                data = PostedMessage(rawMessage.asString, webMessagePorts)
            } else if (type == 1) {
                data = PostedMessage(rawMessage.asArrayBuffer, webMessagePorts)
            }
        } else {
            data = PostedMessage(messageImpl.data, webMessagePorts)
        }

        if (data != null) {
            // The reply handler is re-typed as a JsReplyProxyBoundaryInterface. Its
            // getOrCreatePeer, given a ReplyProxyFactory, supplies the ReplyProxy passed to the
            // listener.
            val replyProxy: IsomorphicObjectBoundaryInterface = ViewUtilsKt.castTo(JsReplyProxyBoundaryInterface::class.java, reply) as JsReplyProxyBoundaryInterface
            val replyProxyAdapter = replyProxy.getOrCreatePeer(ReplyProxyFactory(replyProxy, 0)) as ReplyProxy
            (delegate as MessageListener).onPostMessage(view, data, sourceUri, isMainFrame, replyProxyAdapter)
        }
    }

    fun setProducts(products: ArrayList<*>) {
        // The list is checked before delegate is replaced with t2_2.y(products). It must not be
        // empty, and apart from "play_pass_subs" entries only one product type may appear. For
        // example, types ["x", "play_pass_subs"] pass, but ["x", "y"] throw.
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        // Every element must be a ProductEntry, or the loop throws a cast error.
        for (product in products as ArrayList<ProductEntry>) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        // A list that holds only play_pass_subs entries leaves the set empty and passes.
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        delegate = t2_2.y(products)
    }

    fun handleResult(billingResult: BillingOutcome) {
        ((this.delegate as PurchaseCallback) as PurchaseCallbackImpl).deliver(billingResult)
    }

    fun cacheDir(): File {
        // The folder is lottie_network_cache inside the cache directory of the delegate's context.
        // A plain file with that name is deleted first so the folder can be created.
        val context = (delegate as ContextRef).context as Context
        val dir = File(context.cacheDir, "lottie_network_cache")
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            // The result of mkdirs is ignored, so callers get the path even if creation failed and
            // then fail when they write.
            dir.mkdirs()
        }
        return dir
    }

    fun cachedFile(url: String): File? {
        // The non-temp names are tried in the order JSON, ZIP, GZIP, and the first one that exists
        // is returned, or null if none does. Each probe calls cacheDir again, which creates the
        // folder if it is missing.
        var file = File(cacheDir(), cacheFileName(url, CacheFileType.JSON, false))
        if (file.exists()) {
            return file
        }

        file = File(cacheDir(), cacheFileName(url, CacheFileType.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(cacheDir(), cacheFileName(url, CacheFileType.GZIP, false))
        return if (file.exists()) {
            file
        } else null
    }
}
