/*
 * Packs many unrelated behaviours into one class: an integer type chosen by the constructor,
 * together with a single target object, decides which interface methods are meaningful and what
 * target is cast to. The largest part is call dispatch over a field-tagged binary protocol:
 * handleRequest passes each incoming call to dispatchCall, which reads the method name and
 * sequence id, decodes the arguments, calls a DeviceService2 or DiscoveryListener target and
 * writes a reply or an error reply. Other members need their own kind of target: unsigned reads
 * over a big-endian ByteBuffer, task bookkeeping on a TaskExecutor, stream-to-file copying with a
 * pooled buffer, window-layout listener registration through reflection and a proxy, and several
 * one-line adapters. Most members cast target with as, so the constructor used decides which
 * members can run without a ClassCastException.
 */
package android.support.v4.media

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.s_2
import androidx.appcompat.widget.u3_2
import androidx.appcompat.widget.y3_2
import androidx.appcompat.widget.z0_2
import androidx.biometric.f_2
import androidx.databinding.m_2
import androidx.databinding.u_2
import androidx.databinding.v_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import arrays.ArrayPool
import async.ResultDeferred
import async.ResultJob
import billing.BillingResult
import billing.PurchaseHistoryResult
import checks.Guard
import com.facebook.appevents.o_2
import com.google.android.gms.internal.ads.n41
import com.google.android.gms.internal.ads.s31
import app.device.rpc.ConnectionRequest
import app.device.rpc.Device
import app.device.rpc.DeviceCallback
import app.device.rpc.DeviceService2
import devices.DiscoveryListener
import app.device.rpc.MethodCall
import devices.RemoteServicesFoundArgs
import devices.RemoteServicesLostArgs
import devices.ServiceAddedArgs
import app.device.rpc.ServiceDescription2
import devices.ServiceRemovedArgs
import app.device.rpc.UserInfo
import entries.Entry
import executors.JobExecutor
import factories.ObjectFactory
import filters.ItemPredicate
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import jobs.JobFactory
import jobs.JobListener
import jobs.ReleaseListener
import keys.DigestHolder
import layout.ListenerSubscription
import load.Encoder
import load.Options
import packages.DeviceManager
import pager.PageListener
import paging.PagerCommandHandler
import pools.ObjectPool
import proxies.ConsumerInvocationHandler
import reflection.ComponentContextFactory
import rpc.ApplicationException
import rpc.ProcessingException
import rpc.ServiceProcessor
import app.ads.base.AbstractProtocol
import rpctransport.Serializer
import rpcutil.ProtocolUtil
import rpcwire.DecodeException
import rpcwire.Tag
import app.task.ExecutorTask
import app.task.TaskExecutor
import views.NodeInfo
import views.NodeProvider
import views.ViewCommand
import windowlayout.LayoutCallback

/**
 * Implements every interface at once; each instance only serves the interfaces that match the
 * target its constructor stored, while the rest do nothing, return a default or fail on the cast
 * of target.
 */
open class TypedHolder : u3_2, z0_2, m_2, PageListener, ViewCommand, ServiceProcessor, ItemPredicate, ObjectFactory, Encoder {

    /**
     * With type 26 the target must be a y3_2 whose fields a to g are cast, in order, to four
     * JobExecutors, a JobListener, a ReleaseListener and an ObjectPool to build a JobFactory; any
     * other type returns a new DigestHolder over a new SHA-256 MessageDigest. Each call creates a
     * new object.
     */
    final override fun create(): Any {
        when (type) {
        26 -> {
            val i_: y3_2 = target as y3_2;

            return JobFactory(i_.a as JobExecutor, i_.b as JobExecutor, i_.c as JobExecutor, i_.d as JobExecutor, i_.e as JobListener, i_.f as ReleaseListener, i_.g as ObjectPool)
        }
        else -> {
            try {
                return DigestHolder(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
        }
    }

    @Throws(ProcessingException::class, IOException::class)
    final override fun handleRequest(input: AbstractProtocol, output: AbstractProtocol): Boolean {
        // Both branches call dispatchCall, so the result here does not depend on type;
        // dispatchCall makes the choice between the service handler and the listener handler
        // itself.
        when (type) {
        18 -> {
            return dispatchCall(input, output)
        }
        else -> {
            return dispatchCall(input, output)
        }
        }
    }

    /**
     * Returns false for every code and flag; a subclass may override it.
     */
    open fun onTransact(code: Int, flags: Int, data: Bundle?): Boolean {
        return false
    }

    constructor()
    {
        type = 10
        target = androidx.emoji2.text.d_2()
    }

    final override fun addListener(o: Any?)
    {
        Guard.verify(o)
        throw NullPointerException()
    }

    final override fun removeListener(o: Any?)
    {
        Guard.verify(o)
        throw NullPointerException()
    }

    /**
     * Type 5 keeps the f_2 argument as target.
     */
    constructor(g: f_2)
    {
        type = 5
        target = g
    }

    /**
     * Forwards to a static object; neither type nor target is used.
     */
    final override fun g() {
        com.bumptech.glide.d_2.q.g()
    }

    /**
     * Returns null for every index unless a subclass overrides it.
     */
    open fun getEmojiSpan(i: Int): NodeInfo? {
        return null
    }

    /**
     * Returns null for every index unless a subclass overrides it.
     */
    open fun getSpanAt(i: Int): NodeInfo? {
        return null
    }

    /**
     * Needs a DeviceManager target. The provider's authority and package name, plus the signing
     * certificates of that package, become the request, with the fixed query string
     * "emojicompat-emoji-font"; for example, a package with two signatures yields one inner list
     * holding two byte arrays.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(providerInfo: ProviderInfo?, packageManager: PackageManager?): s_2
    {
        var fa_: DeviceManager = target as DeviceManager
        // providerInfo must not be null: the !! throws NullPointerException before any lookup is
        // made.
        val packageName: String = providerInfo!!.authority
        val providerPackage: String = providerInfo.packageName

        // A NameNotFoundException from the signature lookup is not caught here and reaches the
        // caller, as the method declares.
        val sigs: Array<Signature?> = fa_.getPackageSignatures(packageManager, providerPackage)

        var ret: ArrayList<ByteArray> = ArrayList()
        // Each signature is stored as its encoded bytes; a null entry in the array throws at the
        // !!.
        for (sig in sigs) {
            ret.add(sig!!.toByteArray())
        }

        // singletonList gives exactly one inner list, and that list holds every signature
        // collected above.
        return s_2(packageName, Collections.singletonList<List<ByteArray>>(ret), providerPackage, "emojicompat-emoji-font")
    }

    /**
     * Forwards i and extras to the shared static first, then stores i as the result code of a
     * ProfileInstallReceiver target; extras is only used by the forward.
     */
    final override fun i(i: Int, extras: Any?) {
        com.bumptech.glide.d_2.q.i(i, extras)
        var re: ProfileInstallReceiver = target as ProfileInstallReceiver
        re.resultCode = i
    }

    fun readUnsignedInt(): Long {
        // getInt reads four bytes in the buffer's order and advances the position by four; on a
        // buffer with fewer than four bytes left it throws BufferUnderflowException.
        val value: Long = (target as ByteBuffer).getInt().toLong()
        // Masking with 0xffffffff restores the unsigned value lost by the sign-extending widening:
        // bytes FF FF FF FE read as -2, widen to -2L and come out as 4294967294.
        return value and 0xffffffffL
    }

    /**
     * Moves the read position forward by n without reading; a negative n moves back, and a result
     * below zero or past the limit makes Buffer.position throw IllegalArgumentException.
     */
    fun skipBytes(n: Int) {
        // Called through Buffer so the call binds to Buffer.position(int) on every runtime.
        ((target as ByteBuffer) as Buffer).position((target as ByteBuffer).position() + n)
    }

    /**
     * Needs a ViewPager2 argument and a PagerCommandHandler target. The item before the current
     * one is computed, for example 3 becomes 2, and is passed with true to the pager's c method
     * only when its t value is set; true is returned in both cases.
     */
    final override fun scrollBackward(v: View?): Boolean {
        var vp: ViewPager2 = v as ViewPager2

        var handler: PagerCommandHandler = target as PagerCommandHandler

        val nextItem = vp.currentItem - 1

        val h = handler.pager
        if (h.t) {
            h.c(nextItem, true)
        }

        return true
    }

    /**
     * Lifecycle callback with no effect in this class.
     */
    final override fun a(g: androidx.lifecycle.v_2?)
    {

    }

    /**
     * Page selection is ignored.
     */
    override fun onPageSelected(i: Int)
    {

    }

    /**
     * Scroll state changes are ignored.
     */
    override fun onPageScrollStateChanged(i: Int)
    {

    }

    /**
     * Needs an InputStream argument and an ArrayPool target. The stream is copied to the file, and
     * the return value tells whether the copy and the close both finished without an IOException.
     */
    final override fun writeStreamToFile(o: Any?, file: java.io.File?, options: Options): Boolean {
        val `is` = o as java.io.InputStream
        var provider : ArrayPool = target as ArrayPool
        // The 65536-byte buffer is borrowed from the pool; from this point every path, including a
        // failed open, hands it back in the finally block.
        val buffer = provider.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: java.io.OutputStream? = null
        try {
            fos = java.io.FileOutputStream(file)
            var nread = -1
            // Copies in chunks until read returns -1; for instance a 100000-byte stream may arrive
            // as 65536 and then 34464 bytes, and only the first nread bytes of each chunk are
            // written.
            while (`is`.read(buffer).also { nread = it } != -1) {
                fos.write(buffer, 0, nread)
            }
            // Closing inside the try means an IOException raised while closing also leaves success
            // false.
            fos.close()
            success = true
        } catch (e: java.io.IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // This close covers the paths that skipped the first one; closing a FileOutputStream
            // that is already closed has no effect.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e1: java.io.IOException) {
                    // ignored, the stream is being discarded
                }
            }
            // Returning the buffer lets later calls reuse it; it must not be used after this line.
            provider.put(buffer)
        }
        return success
    }

    /**
     * Needs a ClassLoader target. A dynamic proxy implementing java.util.function.Consumer, as
     * loaded by that class loader, routes its calls to a ConsumerInvocationHandler holding
     * windowLayoutInfoListener and executor, and it is registered for activity by calling
     * addWindowLayoutInfoListener on the component through reflection.
     */
    fun registerWindowLayoutListener(
        windowLayoutComponent: Any, windowLayoutInfoListener: ComponentContextFactory,
        activity: Activity, executor: LayoutCallback?
    ): ListenerSubscription {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerInvocationHandler(windowLayoutInfoListener, executor)
        // The Consumer class comes from the target class loader, and the same loader supplies the
        // parameter type used to look up the component's methods, so the proxy matches the type
        // those lookups ask for.
        val proxy: Any = Proxy.newProxyInstance(target as ClassLoader, arrayOf(loadConsumerClass()), handler)
        args[1] = proxy
        // getMethod finds a public method by name and exact parameter types; if the component has
        // none, NoSuchMethodException propagates and nothing is registered.
        windowLayoutComponent.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, loadConsumerClass())
            .invoke(windowLayoutComponent, *args)
        // The remove method is looked up only after registration has succeeded; the subscription
        // keeps it together with the component and this exact proxy instance, so the object that
        // was added is the one handed back on removal.
        val method: Method = windowLayoutComponent.javaClass.getMethod("removeWindowLayoutInfoListener", loadConsumerClass())
        return ListenerSubscription(method, windowLayoutComponent, proxy)
    }

    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Needs a target that is both a ResultDeferred and a ResultJob; the billing result and the
     * list are wrapped together and complete it.
     */
    fun onPurchasesUpdated(result: BillingResult, list: List<*>) {
        val r : PurchaseHistoryResult = PurchaseHistoryResult(result, list)
        var re: ResultDeferred = target as ResultDeferred
        (re as ResultJob).complete(r)
    }

    /**
     * Needs an Entry argument; any other object, or null, makes the cast throw instead of
     * returning false.
     */
    final override fun test(o: Any?): Boolean {
        return (o as Entry).enabled
    }

    /**
     * Type 13 stores the group's overlay, not the group itself.
     */
    constructor(u: ViewGroup)
    {
        type = 13
        target = u.overlay
    }

    /**
     * General constructor: the caller picks both type and target and must pair them so that later
     * casts of target succeed.
     */
    constructor(o: Any, i_: Int)
    {
        type = i_
        target = o
    }

    /**
     * Type 9: target is a new v_2 built from c, i, this instance and the reference queue.
     */
    constructor(c: u_2, i: Int, reference: ReferenceQueue<*>)
    {
        type = 9
        target = v_2(c, i, this, reference)
    }

    /**
     * Type 11: the buffer's order is set to big-endian, which readUnsignedInt depends on; the
     * change applies to the caller's buffer object as well.
     */
    constructor(c: ByteBuffer)
    {
        type = 11
        target = c

        var s: ByteBuffer = c as ByteBuffer

        s.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Uses the general constructor with type 22; addTask and removeTask need this kind of target.
     */
    constructor(l_: TaskExecutor) : this(l_, 22)

    /**
     * The null check and the update run together under c.lock, so code that also takes that lock
     * sees them as one step.
     */
    fun addTask(k: ExecutorTask)
    {
        val c: TaskExecutor = target as TaskExecutor
        synchronized(c.lock, {
            // A null pendingTasks is treated as a shut-down executor, as the log text says: the
            // task is not queued and only a message is written.
            if (c.pendingTasks != null) {

                // The count is raised before the add, and both happen inside the lock.
                c.activeCount.incrementAndGet()

                c.pendingTasks!!.add(k)

                return@synchronized;
            }
            com.facebook.internal.i_2.b(c.tag, "Executor shutdown already. Could not execute task: " + k
                .id + ". #Threads in use :" + c.activeCount + ". #Total threads :" + c.maxThreads, null)
        })
    }

    /**
     * Counterpart of addTask: under the same lock it lowers activeCount and removes the task while
     * pendingTasks exists, and otherwise only logs.
     */
    fun removeTask(k: ExecutorTask)
    {
        val c: TaskExecutor = target as TaskExecutor
        synchronized(c.lock, {
            if (c.pendingTasks != null) {
                c.activeCount.decrementAndGet()
                c.pendingTasks!!.remove(k)
                return@synchronized;
            }

            com.facebook.internal.i_2.b(
                c.tag, "Executor shutdown already. Not removing task : " + k.id + ". #Threads in use :" + c
                    .activeCount + ". #Total threads :" + c.maxThreads, null
            )
        })
    }

    /**
     * Type 6 keeps the o_2 argument as target.
     */
    constructor(t: o_2) {
        type = 6
        target = t
    }

    /**
     * type is taken from i, and target depends on it: 8 gives a NodeProvider built around this
     * instance, 21 gives an empty HashMap, and any other value gives an empty Bundle.
     */
    constructor(i: Int)
    {
        type = i;

        if(i == 8){
            target = NodeProvider(this)
        }
        else if(i == 21){
            target = HashMap<Any, Any>()
        }
        else{
            target = Bundle()
        }
    }

    /**
     * Type 16: the class loader is the target that registerWindowLayoutListener and
     * loadConsumerClass rely on.
     */
    constructor(t11: ClassLoader)
    {
        type = 16
        target = t11
    }


    // Selects which of the merged behaviours this instance provides.
    public var type : Int;
    /**
     * Assigned exactly once by whichever constructor runs; its runtime class must match what each
     * later member casts it to.
     */
    val target: Any

    // Reads one incoming call from input, invokes the target and writes the reply to output.
    fun dispatchCall(input: AbstractProtocol, output: AbstractProtocol): Boolean
    {
        // Type 18 serves calls to a DeviceService2 target; every other type delivers callbacks to
        // a DiscoveryListener target.
        when (type) {
            18 -> {
                // The header is read outside the try, so a DecodeException here reaches the caller
                // without an error reply. Its a field is matched against method names, and c is
                // kept as the sequence id that every reply repeats.
                val message: s31 = input.readCustomObject()
                val seqid: Int = message.c

                try {
                    // getFullDeviceInfo takes no arguments: MethodCall(2) reads and discards the
                    // argument struct, and readMapEnd closes the incoming message before the
                    // service is called.
                    if (message.a == "getFullDeviceInfo")
                    {
                        val args = MethodCall(2)

                        args.read(input)

                        input.readMapEnd()

                        val result: Device? = (target as DeviceService2).getFullDeviceInfo()

                        // The reply header repeats the name and seqid with kind 2, which this code
                        // uses for normal replies; the error replies further down use kind 3.
                        output.writeCustomObject(s31("getFullDeviceInfo", seqid, 2))

                        output.writeListEnd()

                        // A null result writes no field, so the reply then holds only the fixed
                        // calls before and after this block.
                        if (result != null) {
                            output.writeMessageBegin(n41.n)
                            result.write(output)
                            output.writeMessageEnd()
                        }

                        output.writeStructEnd()

                        output.writeSetEnd()

                        output.writeMapEnd()

                        (output.target as Serializer).flush()
                    }
                    else
                    {
                        // Every branch below follows the same order: read the arguments, close the
                        // incoming message, call the service, then write the reply header, the
                        // body, the message end and flush.
                        if (message.a == "registerUserListener")
                        {
                            var user: DeviceCallback? = null
                            var remember: Boolean = false
                            // Argument loop: fields are read until one arrives with type 0. A
                            // field is decoded only when both its id and its type match, and
                            // anything else is skipped with ProtocolUtil.skip so the next field
                            // header is read from the right place.
                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        // Field 1 must have type 12 to be read as a nested
                                        // DeviceCallback; for example, field 1 arriving with type
                                        // 11 is skipped, user stays null and null is passed to the
                                        // service.
                                        if (schemeField.type == 12.toByte()) {
                                            user = DeviceCallback()
                                            user.read(input)
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    2 -> {
                                        // Field 2 with type 2 is read as the boolean; if it is
                                        // missing or has another type, remember stays false.
                                        if (schemeField.type == 2.toByte()) {
                                            remember = input.readBool()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                // Called after every field, including skipped ones, before the
                                // next field header is read.
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            // The service method's return value is not used; MethodCall(3) is
                            // written unchanged as the reply body.
                            val args: MethodCall = MethodCall(3)

                            (target as DeviceService2).registerUserListener(user, remember)

                            output.writeCustomObject(s31("registerUserListener", seqid, 2))
                            args.write(output)
                            output.writeMapEnd()
                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "deregisterUserListener")
                        {
                            // The same loop with a single expected field: id 1 with type 12,
                            // decoded as a DeviceCallback.
                            var user: DeviceCallback? = null

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()

                                if (schemeField.type == 0.toByte()) {
                                    break
                                }

                                if (schemeField.id.toInt() == 1) {
                                    if (schemeField.type == 12.toByte()) {
                                        user = DeviceCallback()
                                        user.read(input)
                                    } else {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                } else {
                                    ProtocolUtil.skip(input, schemeField.type)
                                }

                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val args: MethodCall = MethodCall(0)

                            (target as DeviceService2).deregisterUserListener(user)

                            output.writeCustomObject(s31("deregisterUserListener", seqid, 2))

                            args.write(output)

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "getCurrentUserInfo")
                        {
                            // Only field 1 with type 2 is read; without it the service receives
                            // false.
                            var remember: Boolean = false

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        if (schemeField.type == 2.toByte()) {
                                            remember = input.readBool()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val result: UserInfo? = (target as DeviceService2).getCurrentUserInfo(remember)

                            output.writeCustomObject(s31("getCurrentUserInfo", seqid, 2))

                            output.writeListEnd()

                            // UserInfo is written field by field here instead of through a write
                            // method; each of the three strings is written only when it is
                            // non-null, so a UserInfo with only userId set produces a single inner
                            // field.
                            if (result != null) {
                                output.writeMessageBegin(n41.h)
                                output.writeListEnd()
                                if (result.userId != null) {
                                    output.writeMessageBegin(UserInfo.userIdDesc)
                                    output.writeString(result.userId)
                                    output.writeMessageEnd()
                                }
                                if (result.userName != null) {
                                    output.writeMessageBegin(UserInfo.firstNameDesc)
                                    output.writeString(result.userName)
                                    output.writeMessageEnd()
                                }
                                if (result.userData != null) {
                                    output.writeMessageBegin(UserInfo.lastNameDesc)
                                    output.writeString(result.userData)
                                    output.writeMessageEnd()
                                }
                                output.writeStructEnd()
                                output.writeSetEnd()
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "getLocalService")
                        {
                            // Field 1 with type 11 is read as a string; a missing or mistyped
                            // field leaves it null, and null is what getLocalService receives.
                            var remember: String? = null

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        if (schemeField.type == 11.toByte()) {
                                            remember = input.readString()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val result: ServiceDescription2? = (target as DeviceService2).getLocalService(remember)

                            output.writeCustomObject(s31("getLocalService", seqid, 2))

                            output.writeListEnd()

                            if (result != null) {
                                output.writeMessageBegin(n41.p)
                                result.write(output)
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "getDeviceServices")
                        {
                            // No arguments are expected: MethodCall(1) consumes the argument
                            // struct before the service is called.
                            val args = MethodCall(1)

                            args.read(input)

                            input.readMapEnd()

                            val result: ConnectionRequest? = (target as DeviceService2).getDeviceServices()

                            output.writeCustomObject(s31("getDeviceServices", seqid, 2))

                            output.writeListEnd()

                            if (result != null) {
                                output.writeMessageBegin(n41.m)
                                result.write(output)
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "exchangeDeviceServices")
                        {
                            // Two fields are expected: 1 with type 12 as a ConnectionRequest and 2
                            // with type 11 as the server string; either one may stay null and is
                            // passed on as null.
                            var remember: ConnectionRequest? = null
                            var server: String? = null

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        if (schemeField.type == 12.toByte()) {
                                            remember = ConnectionRequest()
                                            remember.read(input)
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    2 -> {
                                        if (schemeField.type == 11.toByte()) {
                                            server = input.readString()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val result: ConnectionRequest? = (target as DeviceService2).exchangeDeviceServices(
                                remember,
                                server
                            )

                            output.writeCustomObject(s31("exchangeDeviceServices", seqid, 2))

                            output.writeListEnd()

                            if (result != null) {
                                output.writeMessageBegin(n41.f)
                                result.write(output)
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "getDeviceServicesBySid")
                        {
                            // Same single string field as getLocalService: id 1 with type 11,
                            // otherwise null.
                            var remember: String? = null

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        if (schemeField.type == 11.toByte()) {
                                            remember = input.readString()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val result: ConnectionRequest? = (target as DeviceService2).getDeviceServicesBySid(
                                remember
                            )

                            output.writeCustomObject(s31("getDeviceServicesBySid", seqid, 2))

                            output.writeListEnd()

                            if (result != null) {
                                output.writeMessageBegin(n41.l)
                                result.write(output)
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "remoteServicesFound")
                        {
                            // The argument object decodes the whole struct; its device,
                            // serviceDescription and explorerId go to the service, and
                            // MethodCall(4) is written unchanged as the reply body.
                            val args = RemoteServicesFoundArgs()

                            args.read(input)

                            input.readMapEnd()

                            val args0 = MethodCall(4)

                            (target as DeviceService2).remoteServicesFound(args.device, args.serviceDescription, args.explorerId)

                            output.writeCustomObject(s31("remoteServicesFound", seqid, 2))

                            args0.write(output)

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "remoteServicesLost")
                        {
                            // Same handling as remoteServicesFound, with MethodCall(5) as the
                            // reply body.
                            val args = RemoteServicesLostArgs()
                            args.read(input)
                            input.readMapEnd()

                            val args0 = MethodCall(5)

                            (target as DeviceService2).remoteServicesLost(args.device, args.serviceDescription, args.explorerId)

                            output.writeCustomObject(s31("remoteServicesLost", seqid, 2))

                            args0.write(output)

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else if (message.a == "getDataExporterFor")
                        {
                            // Same single string field as getLocalService; the DeviceCallback
                            // result is written only when it is non-null.
                            var remember: String? = null

                            input.readMessageBegin()

                            while (true) {
                                val schemeField: Tag = input.readFieldBegin()
                                if (schemeField.type == 0.toByte()) {
                                    break
                                }
                                when (schemeField.id.toInt()) {
                                    1 -> {
                                        if (schemeField.type == 11.toByte()) {
                                            remember = input.readString()
                                        } else {
                                            ProtocolUtil.skip(
                                                input,
                                                schemeField.type
                                            )
                                        }
                                    }
                                    else -> {
                                        ProtocolUtil.skip(input, schemeField.type)
                                    }
                                }
                                input.readMessageEnd()
                            }

                            input.finishStruct()

                            input.readMapEnd()

                            val result: DeviceCallback? = (target as DeviceService2).getDataExporterFor(remember)

                            output.writeCustomObject(s31("getDataExporterFor", seqid, 2))

                            output.writeListEnd()

                            if (result != null) {
                                output.writeMessageBegin(n41.j)
                                result.write(output)
                                output.writeMessageEnd()
                            }

                            output.writeStructEnd()

                            output.writeSetEnd()

                            output.writeMapEnd()

                            (output.target as Serializer).flush()
                        }
                        else
                        {
                            // Unknown name: the argument struct is skipped as one type-12 value
                            // and the message end is read, then an ApplicationException with code
                            // 1 naming the method goes out as a kind-3 reply. true is still
                            // returned.
                            ProtocolUtil.skip(input, 12)
                            input.readMapEnd()

                            val x: ApplicationException = ApplicationException(1, "Invalid method name: '" + message.a.toString() + "'")
                            output.writeCustomObject(s31(message.a, message.c, 3))
                            x.write(output)
                            output.writeMapEnd()
                            (output.target as Serializer).flush()
                        }
                    }

                    // Reached after any method branch, including the reply for an unknown name.
                    return true
                }
                catch (e: DecodeException)
                {
                    // A DecodeException from anywhere in the try block ends the incoming message
                    // and sends an ApplicationException with code 7 and the decode message as a
                    // kind-3 reply, then false is returned. Exceptions of any other type,
                    // including ones from the service, propagate without a reply.
                    input.readMapEnd()
                    val x: ApplicationException = ApplicationException(7, e.message)
                    output.writeCustomObject(s31(message.a, seqid, 3))
                    x.write(output)
                    output.writeMapEnd()
                    (output.target as Serializer).flush()
                }

                return false
            }
            else -> {
                // Listener side: the same header handling, argument loop and error replies as the
                // service side above.
                val msg: s31 = input.readCustomObject()
                val seqid: Int = msg.c
                try {
                    if (msg.a == "serviceAdded")
                    {
                        // serviceAdded and serviceRemoved decode their argument object as a whole
                        // and call the listener; neither of them, nor searchComplete, writes a
                        // reply.
                        val args = ServiceAddedArgs()
                        args.read(input)
                        input.readMapEnd()
                        (target as DiscoveryListener).serviceAdded(args.device, args.serviceDescription, args.explorerId)
                    }
                    else if (msg.a == "serviceRemoved")
                    {
                        val args = ServiceRemovedArgs()
                        args.read(input)
                        input.readMapEnd()
                        (target as DiscoveryListener).serviceRemoved(args.device, args.serviceDescription, args.explorerId)
                    }
                    else if (msg.a == "searchComplete")
                    {
                        // Field 1 with type 11 is the only argument read; without it the listener
                        // receives null.
                        var remember: String? = null
                        input.readMessageBegin()
                        while (true) {
                            val schemeField: Tag = input.readFieldBegin()
                            if (schemeField.type == 0.toByte()) {
                                break
                            }
                            when (schemeField.id.toInt()) {
                                1 -> {
                                    if (schemeField.type == 11.toByte()) {
                                        remember = input.readString()
                                    } else {
                                        ProtocolUtil.skip(
                                            input,
                                            schemeField.type
                                        )
                                    }
                                }
                                else -> {
                                    ProtocolUtil.skip(input, schemeField.type)
                                }
                            }
                            input.readMessageEnd()
                        }
                        input.finishStruct()
                        input.readMapEnd()
                        (target as DiscoveryListener).searchComplete(remember)
                    }
                    else if (msg.a == "discoveryComplete")
                    {
                        var remember: String? = null
                        input.readMessageBegin()
                        while (true) {
                            val schemeField: Tag = input.readFieldBegin()
                            if (schemeField.type == 0.toByte()) {
                                break
                            }
                            when (schemeField.id.toInt()) {
                                1 -> {
                                    if (schemeField.type == 11.toByte()) {
                                        remember = input.readString()
                                    } else {
                                        ProtocolUtil.skip(
                                            input,
                                            schemeField.type
                                        )
                                    }
                                }
                                else -> {
                                    ProtocolUtil.skip(input, schemeField.type)
                                }
                            }
                            input.readMessageEnd()
                        }
                        input.finishStruct()
                        input.readMapEnd()
                        // Of the four listener calls only discoveryComplete writes a reply, with
                        // MethodCall(26) as its body.
                        val args = MethodCall(26)
                        (target as DiscoveryListener).discoveryComplete(remember)
                        output.writeCustomObject(s31("discoveryComplete", seqid, 2))
                        args.write(output)
                        output.writeMapEnd()
                        (output.target as Serializer).flush()
                    }
                    else
                    {
                        ProtocolUtil.skip(input, 12)
                        input.readMapEnd()

                        val x: ApplicationException = ApplicationException(1, "Invalid method name: '" + msg.a.toString() + "'")
                        output.writeCustomObject(s31(msg.a, msg.c, 3))
                        x.write(output)
                        output.writeMapEnd()
                        (output.target as Serializer).flush()
                    }
                    return true
                }
                catch (e: DecodeException) {
                    input.readMapEnd()
                    val x: ApplicationException = ApplicationException(7, e.message)
                    output.writeCustomObject(s31(msg.a, seqid, 3))
                    x.write(output)
                    output.writeMapEnd()
                    (output.target as Serializer).flush()
                }
                return false
            }
        }
    }

    companion object {

        /**
         * Splits the URL at its first comma; for example "data:image/png;base64,<payload>" gives
         * the metadata "data:image/png;base64" and the payload after the comma. Each failed check
         * throws IllegalArgumentException before any decoding happens.
         */
        @JvmStatic
        fun decodeImageDataUrl(url: String): ByteArrayInputStream
        {
            if (!url.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = url.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            val metadata = url.substring(0, commaIndex)
            // Only the part before the first comma is checked, so a URL whose metadata ends in
            // ;base64 passes even with other parameters, while one with no ;base64 marker fails
            // here.
            if (!metadata.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val encodedImage = url.substring(commaIndex + 1)
            // Flag 0 is Base64.DEFAULT; badly padded input makes decode throw
            // IllegalArgumentException, and the whole decoded image is kept in memory behind the
            // returned stream.
            val decodedBytes: ByteArray = Base64.decode(encodedImage, 0)
            return ByteArrayInputStream(decodedBytes)
        }
    }

}
