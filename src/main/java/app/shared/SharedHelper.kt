/*
 * Groups unrelated helpers behind one class that implements several callback interfaces, so one
 * instance can act as an HTTP request initializer and interceptor, a task continuation, a payload
 * transformer and a value source. Companion functions build process records for processes sharing
 * the app's uid, follow fake overrides to a declaration, and start purchase tracking behind a
 * crash guard. The descriptor comparisons recurse into each other: areEquivalent sends callables
 * to areCallablesEquivalent, which compares containers through areEquivalentMembers, which calls
 * back into areEquivalent. initialize installs this object as the request interceptor, so
 * intercept runs before each request it was given to is sent.
 */
package app.shared

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import billing.BillingState
import builders.ProcessRecordBuilder
import com.applovin.impl.sdk.y_2
import com.bumptech.glide.manager.q_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.z7_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import descriptors.CallableDeclaration
import descriptors.CallableMemberDescriptor
import descriptors.Declaration
import descriptors.DeclarationSource
import descriptors.Descriptor
import descriptors.Kind
import descriptors.PackageDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.ValueDescriptor
import descriptors.impl.ValueHolder
import functions.Comparison
import com.google.api.client.http.EmptyContent as EmptyBody
import com.google.api.client.http.HttpExecuteInterceptor as RequestInterceptor
import com.google.api.client.http.HttpRequest as Request
import com.google.api.client.http.HttpRequestInitializer as CallbackHandler
import com.google.api.client.http.UrlEncodedContent as FormBody
import java.util.Arrays
import matching.Matcher
import measurement.FlagDefinitions
import measurement.Lookup
import options.RequestContext
import payload.Payload
import provider.Provider
import resolve.CallableComparison
import resolve.DescriptorUtils
import resolve.OverridingAnalyzer
import rpc.RpcClient
import safety.CrashShield
import sessions.ProcessRecord
import settings.Config
import transform.Transformer
import transport.HttpMethods
import values.ValueSource

/**
 * SharedHelper has no fields, so every instance behaves the same and differs only in identity.
 */
class SharedHelper() : RequestInterceptor, CallbackHandler, Transformer, Matcher, Lookup, SuccessContinuation<Any?, Any?>, Provider, ValueSource {

    /**
     * Both arguments are ignored, so an instance built this way is the same as one from the
     * no-argument constructor.
     */
    constructor(config: Config, args: Array<String>) : this()

    companion object {
        // These eleven shared instances are separate objects, so comparing them by reference tells
        // them apart even though they all behave alike.
        @JvmField
        val INSTANCE_B = SharedHelper()

        @JvmField
        val INSTANCE_C = SharedHelper()

        @JvmField
        val INSTANCE_D = SharedHelper()

        @JvmField
        val INSTANCE_F = SharedHelper()

        @JvmField
        val INSTANCE_G = SharedHelper()

        @JvmField
        val INSTANCE_H = SharedHelper()

        @JvmField
        val INSTANCE_I = SharedHelper()

        @JvmField
        val INSTANCE_J = SharedHelper()

        @JvmField
        val INSTANCE_K = SharedHelper()

        @JvmField
        val INSTANCE_L = SharedHelper()

        @JvmField
        val INSTANCE_M = SharedHelper()

        @JvmStatic
        fun newProcessRecord(
            name: String,
            pid: Int = 0,
            importance: Int = 0
        ): ProcessRecord {
            // pid and importance default to 0, and records built here are never marked as the
            // default process, unlike those from getSameUidProcesses.
            val builder = ProcessRecordBuilder(15)
            builder.processName = name
            builder.pid = pid
            builder.importance = importance
            builder.isDefaultProcess = false
            return builder.build()
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessRecord> {
            // For example, if the app's uid is 10123 and its process name is "main", running
            // processes "main" and "main:sync" under that uid give two records, and only the first
            // is marked default.
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            // The safe cast and the elvis below turn a missing service or a null process list into
            // an empty result instead of a crash.
            val manager = context.getSystemService("activity") as? ActivityManager
            val running = manager?.runningAppProcesses
            val sameUid = (running ?: emptyList()).filterNotNull().filter { it.uid == uid }
            // Presized to the filtered count, since each same-uid process yields exactly one
            // record.
            val records = ArrayList<ProcessRecord>(sameUid.size)
            for (info in sameUid) {
                val builder = ProcessRecordBuilder(15)
                // A matching process without a name aborts the whole call with an exception rather
                // than producing a record without a name.
                val infoProcessName = info.processName ?: throw NullPointerException("Null processName")
                builder.processName = infoProcessName
                builder.pid = info.pid
                builder.importance = info.importance
                builder.isDefaultProcess = info.processName == processName
                records.add(builder.build())
            }
            return records
        }

        // Follows fake overrides down to the single declaration they stand for
        @JvmStatic
        fun unwrapFakeOverride(declaration: Declaration): DeclarationSource? {
            // The loop stops at the first member that is not a callable or not a fake override; a
            // fake override with zero or several overridden members returns null. For example,
            // fake F over fake G over declaration D returns D's source.
            var current: Declaration = declaration
            while (current is CallableMemberDescriptor) {
                if (current.kind() != Kind.FAKE_OVERRIDE) {
                    break
                }
                current = current.overridden().singleOrNull() as CallableMemberDescriptor? ?: return null
            }
            return current.source()
        }

        @JvmStatic
        fun initPurchaseTracking(context: Context) {
            // If the crash guard has flagged this class, tracking is skipped entirely.
            if (CrashShield.isObjectCrashing(SharedHelper::class.java)) {
                return
            }
            try {
                // Tracking only starts when the billing library's Purchase class can be found at
                // runtime.
                if (PurchaseUtils.findClass("com.android.billingclient.api.Purchase") != null) {
                    // Locking on PurchaseTracker.state makes the check of the initialized flag and
                    // the later set happen together, so BillingState.initialize runs only for the
                    // first caller that finds the flag false.
                    val tracker = synchronized(PurchaseTracker.state) {
                        val initialized = if (!CrashShield.isObjectCrashing(PurchaseTracker::class.java)) {
                            try {
                                PurchaseTracker.initialized
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(PurchaseTracker::class.java, e)
                                null
                            }
                        } else {
                            null
                        }
                        if (initialized!!.get()) {
                            PurchaseTracker.getInstance()
                        } else {
                            BillingState.initialize(context)
                            val flag = if (!CrashShield.isObjectCrashing(PurchaseTracker::class.java)) {
                                try {
                                    PurchaseTracker.initialized
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(PurchaseTracker::class.java, e)
                                    null
                                }
                            } else {
                                null
                            }
                            // Setting the flag after initialization makes later calls go straight
                            // to getInstance.
                            flag!!.set(true)
                            PurchaseTracker.getInstance()
                        }
                    }
                    if (tracker == null) {
                        return
                    }
                    // Purchases are queried only while the billing flag is enabled;
                    // shouldQueryHistory decides between the purchase history and the current
                    // purchases.
                    if (BillingState.enabledFlag().get()) {
                        if (PurchaseLogger.shouldQueryHistory()) {
                            tracker.queryPurchaseHistory(y_2(10))
                        } else {
                            tracker.queryPurchases(y_2(11))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure is reported to the crash guard under this class and is not rethrown.
                CrashShield.handleThrowable(SharedHelper::class.java, e)
            }
        }
    }

    fun areEquivalent(
        first: Descriptor?,
        second: Descriptor?,
        equivalentCallables: Boolean,
        allowCopiesFromTheSameDeclaration: Boolean
    ): Boolean {
        // Checks run in a fixed order: packages, callables, other declarations, values, then plain
        // equality.
        if (first is PackageDescriptor && second is PackageDescriptor) {
            return first.identity() == second.identity()
        }
        if (first is CallableDeclaration && second is CallableDeclaration) {
            return areCallablesEquivalent(first, second, equivalentCallables, CallableComparison.DEFAULT)
        }
        if (first is Declaration && second is Declaration) {
            // The same declaration is equivalent to itself without the checks below.
            if (first != second) {
                if (first.getName() != second.getName()) return false
                // When copies are allowed, two type parameters at different positions still count
                // as different.
                if (allowCopiesFromTheSameDeclaration && first is TypeParameterDescriptor && second is TypeParameterDescriptor &&
                    first.position() != second.position()) return false
                // Two declarations in the same container match only if equivalentCallables is set
                // and both unwrap to the same source.
                if (first.container() == second.container() &&
                    (!equivalentCallables || unwrapFakeOverride(first) != unwrapFakeOverride(second))) return false
                if (DescriptorUtils.isIsolated(first) || DescriptorUtils.isIsolated(second)) return false

                val thisClass = first.container()
                val otherClass = second.container()
                // The containers must not be callables and must be equivalent themselves, checked
                // recursively with copies allowed.
                if (thisClass is CallableMemberDescriptor || otherClass is CallableMemberDescriptor ||
                    !areEquivalent(thisClass, otherClass, equivalentCallables, true)
                ) {
                    return false
                }
                val context = q_2(first, second, equivalentCallables)
                // The analyzer is built from a context that holds both declarations and the flag.
                val analyzer = OverridingAnalyzer(context)
                // both directions have to report result code 1
                if (analyzer.checkOverride(first, second, null, true).resultCode() != 1 ||
                    analyzer.checkOverride(second, first, null, true).resultCode() != 1) return false
            }
            return true
        }
        if (first is ValueDescriptor && second is ValueDescriptor) {
            // Values are compared only by the key of their holders.
            return (first as ValueHolder).key == (second as ValueHolder).key
        }
        // This fallback also covers nulls: two nulls are equal, and null against a descriptor is
        // not.
        return first == second
    }

    // Sends unsupported or overly long requests as POST, naming the original method in a header
    override fun intercept(request: Request) {
        // A GET whose built URL is longer than 2048 characters, or any method that the binary
        // search does not find in SUPPORTED_METHODS, is rewritten; POST never is. The binary
        // search depends on that array being sorted.
        val m = request.requestMethod
        val useOverride = when {
            m == "POST" -> false
            m == "GET" && request.url.build().length > 2048 -> true
            else -> {
                request.transport as HttpMethods
                Arrays.binarySearch(HttpMethods.SUPPORTED_METHODS, m) < 0
            }
        }

        if (useOverride) {
            // The original method is saved before being overwritten, so the header can name it.
            val method = request.requestMethod
            request.setRequestMethod("POST")
            request.headers["X-HTTP-Method-Override"] = method

            // move the request params into the request body
            if (method == "GET") {
                // The URL's parameters are copied into a form-encoded body and then cleared from
                // the URL, so they are not sent twice.
                request.content = FormBody(request.url.clone())
                request.url.clear()
            } else if (request.content == null) {
                // A POST sent without a body gets an empty one; an existing body is kept.
                request.content = EmptyBody()
            }
        }
    }

    override fun initialize(request: Request) {
        // Registering this object as the interceptor is what makes intercept run on the request.
        request.interceptor = this
    }

    fun areCallablesEquivalent(
        first: CallableDeclaration,
        second: CallableDeclaration,
        equivalentCallables: Boolean,
        equivalentCallables2: Comparison
    ): Boolean {
        // The same callable is equivalent to itself; two different callables in one container are
        // not.
        if (first == second) return true

        if (first.container() == second.container()) return false
        // The argument order differs from this method's: the comparison function comes third and
        // the flag fourth.
        if (!areEquivalentMembers(first, second, equivalentCallables2, equivalentCallables)) return false

        // Callables that match everywhere else still differ if their scope kinds differ.
        return if (first.scopeKind() != second.scopeKind()) {
            false
        } else true
    }

    /**
     * Returns the payload unchanged and ignores the context.
     */
    override fun transform(
        payload: Payload,
        context: RequestContext
    ): Payload = payload

    /**
     * Logs the stored purchases together with the pending ones, then clears the store; if logging
     * throws, the clear is skipped and the error goes to the crash guard.
     */
    fun clearCachedEntries() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val logger = PurchaseLogger.INSTANCE
            val state = PurchaseTracker.state
            val purchases = BillingState.purchases()
            val pending = if (!CrashShield.isObjectCrashing(PurchaseTracker::class.java)) {
                try {
                    PurchaseTracker.pendingPurchases
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(PurchaseTracker::class.java, e)
                    null
                }
            } else {
                null
            }
            PurchaseLogger.logPurchases(purchases, pending)
            BillingState.purchases().clear()
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    /**
     * If either container is a callable member, the given comparison decides and its result is
     * cast to Boolean; otherwise the containers are compared recursively with copies allowed.
     */
    fun areEquivalentMembers(
        thisDeclaration: Descriptor,
        otherDeclaration: Descriptor,
        equivalentCallables: Comparison,
        distinguishDescriptorFromItsFakeOverride: Boolean
    ): Boolean {
        val thisClass = thisDeclaration.container()
        val otherClass = otherDeclaration.container()
        return if (thisClass is CallableMemberDescriptor || otherClass is CallableMemberDescriptor) {
            equivalentCallables.invoke(thisClass, otherClass) as Boolean
        } else {
            areEquivalent(thisClass, otherClass, distinguishDescriptorFromItsFakeOverride, true)
        }
    }

    override fun then(o: Any?): Task<Any?> {
        // Returns an already completed task: null when the bundle is null or has the
        // "google.messenger" key, otherwise the bundle itself.
        val bundle = o as Bundle?
        val code = RpcClient.code
        return if (bundle != null && bundle.containsKey("google.messenger")) Tasks.forResult(null) else Tasks.forResult(bundle)
    }

    /**
     * Returns the Long read through b8_2.T; the casts on the line before throw if z7_2.c holds a
     * value of another type.
     */
    override fun currentValue(): Any {
        val flags = FlagDefinitions.all
        z7_2.c.get() as c8_2 as b8_2
        return b8_2.T.a() as Long
    }
}
