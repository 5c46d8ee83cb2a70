/*
 * Gathers lowercase text hints from Android views and tests them against keywords, and adds small
 * helpers for HTTP responses and headers, JVM method signature strings, type-parameter erasure and
 * text direction. collectSiblingTexts and collectTexts walk a view's siblings and descendants,
 * collectViewIndicators reads a view's own identifiers, and containsIndicator checks the gathered
 * strings for any keyword. Each view-walking method first asks CrashGuard whether it is disabled.
 * It reports any Throwable to CrashGuard and returns null or false instead of throwing. Companion
 * instances let the static helpers call instance methods, and instanceOne is the one used here.
 */
package app.helpers

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.v_2
import attributes.TypeUsageAttributes
import bidi.Heuristic
import bidi.Heuristics
import app.ads.base.Matcher
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.z7_2
import descriptors.TypeParameter
import deserialization.FlexibleTypeCreator
import enums.Ordinals
import factories.TypeFactory
import http.HttpResponse
import http.HttpResponseBuilder
import java.util.Locale
import javax.net.ssl.SSLSocket
import markers.Shared
import markers.Tagged
import measurement.FlagDefaults
import measurement.ValueSupplier
import org.conscrypt.Conscrypt
import platform.ConscryptSupport
import proto.TypeProto
import resolve.TypeHelpers
import safety.CrashGuard
import sockets.ConscryptHandler
import sockets.DeviceRegistry
import sockets.SocketHandler
import text.Splitter
import text.StringUtils
import typesystem.Projection
import typesystem.ProjectionVariance
import typesystem.Projections
import typesystem.SimpleTypeNode
import typesystem.TypeAttributes
import typesystem.TypeRef
import typesystem.UpperBoundEraser
import views.DeviceEntry

class NetworkViewHelper : Matcher, DeviceRegistry, Tagged, ValueSupplier, Shared, FlexibleTypeCreator {

    companion object {

        /**
         * Receiver for the collectTexts calls and guard key for the inner check in
         * containsIndicator.
         */
        val instanceOne: NetworkViewHelper = NetworkViewHelper()

        val instanceTwo: NetworkViewHelper = NetworkViewHelper()

        val instanceThree: NetworkViewHelper = NetworkViewHelper()

        val instanceFour: NetworkViewHelper = NetworkViewHelper()

        val instanceFive: NetworkViewHelper = NetworkViewHelper()

        val instanceSix: NetworkViewHelper = NetworkViewHelper()

        val instanceSeven: NetworkViewHelper = NetworkViewHelper()

        val instanceEight: NetworkViewHelper = NetworkViewHelper()

        val typeFactoryZero = TypeFactory(0)

        val typeFactoryOne = TypeFactory(1)

        val instanceNine: NetworkViewHelper = NetworkViewHelper()

        val instanceTen: NetworkViewHelper = NetworkViewHelper()

        val instanceEleven: NetworkViewHelper = NetworkViewHelper()

        val instanceTwelve: NetworkViewHelper = NetworkViewHelper()

        // Returns a copy of the response without its body, or the response itself if it has none.
        fun clearAbbreviation(response: HttpResponse?): HttpResponse? {
            // A null response fails the safe call and takes the else branch, so null comes back
            // unchanged; only a non-null body causes a rebuild.
            return if (response?.body != null) {
                val builder = HttpResponseBuilder(response)
                builder.body = null
                builder.build()
            } else {
                response
            }
        }

        /**
         * Chooses the projection that stands for an erased type parameter. Attributes of any other
         * type give an out projection of erasedUpperBound. Otherwise, mode ordinals 0 and 1 depend
         * on the parameter's variance and the bound's parameters, ordinal 2 gives an invariant
         * projection of the bound, and any other ordinal throws v_2.
         */
        fun eraseTypeParameter(
            context: TypeParameter,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: TypeRef
        ): Projection {
            val outVariance = ProjectionVariance.OUT_VARIANCE
            if (typeAttr !is TypeUsageAttributes) {
                return Projection(erasedUpperBound, outVariance)
            }
            var attributes: TypeUsageAttributes = typeAttr
            // Attributes not yet resolved are replaced by the result of withMode(1) before their
            // mode ordinal is read.
            if (!attributes.resolved) {
                attributes = attributes.withMode(1)
            }
            val mode: Int = Ordinals.ordinal(attributes.mode)
            val invariant = ProjectionVariance.INVARIANT
            val projection: Projection
            if (mode != 0 && mode != 1) {
                if (mode != 2) {
                    throw v_2(null)
                }
                projection = Projection(erasedUpperBound, invariant)
            } else if (!context.variance().allowsOut) {
                projection = Projection(TypeHelpers.typesOf(context).fallbackType(), invariant)
            } else {
                val parameters = erasedUpperBound.typeConstructor().parameters
                // A bound whose constructor takes type parameters keeps an out projection; a bound
                // without any falls back to a star projection of the parameter.
                projection = if (!parameters.isEmpty()) {
                    Projection(erasedUpperBound, outVariance)
                } else {
                    Projections.starProjection(context, attributes)
                }
            }
            return projection
        }

        /**
         * Wraps each argument descriptor as a constructor descriptor and keeps input order; for
         * example "I" becomes "<init>(I)V".
         */
        fun toInitSignatures(vararg args: String): Array<String> {
            return args.map { "<init>($it)V" }.toTypedArray()
        }

        /**
         * Returns the lowercase texts of every sibling of view and of their descendants, leaving
         * out view itself; a view without a parent yields an empty list.
         */
        fun collectSiblingTexts(view: View): ArrayList<String>? {
            if (CrashGuard.isDisabled(NetworkViewHelper::class.java)) {
                return null
            }
            try {
                val result = ArrayList<String>()
                DeviceEntry.parentOf(view)?.let { parent ->
                    DeviceEntry.childrenOf(parent).forEach { sibling ->
                        if (view !== sibling) {
                            // Siblings are compared by identity, not equals. If collectTexts
                            // returns null, the !! throws, the outer catch reports it and the
                            // whole result becomes null.
                            result.addAll(instanceOne.collectTexts(sibling)!!)
                        }
                    }
                }
                return result
            } catch (th: Throwable) {
                CrashGuard.report(NetworkViewHelper::class.java, th)
                return null
            }
        }

        /**
         * Builds a view's lowercase identifiers from its DeviceEntry label, tag, content
         * description and resource entry name, in that order, keeping each only when it is 1 to
         * 100 characters long.
         */
        fun collectViewIndicators(view: View): ArrayList<String>? {
            if (CrashGuard.isDisabled(NetworkViewHelper::class.java)) return null
            return try {
                val raw = ArrayList<String>()
                raw.add(DeviceEntry.labelOf(view))
                view.tag?.toString()?.let { raw.add(it) }
                view.contentDescription?.toString()?.let { raw.add(it) }
                // A failed resource lookup is swallowed here, so an id without a name still leaves
                // the label, tag and description in the result.
                try {
                    if (view.id != View.NO_ID) {
                        val resourceName = view.resources.getResourceName(view.id)
                        // Keeps the entry name of a "package:type/name" resource name
                        val parts = Splitter("/").split(resourceName)
                        // Only an exact two-part split is used: "pkg:id/close_button" splits into
                        // "pkg:id" and "close_button", so "close_button" is added.
                        if (parts.size == 2) {
                            raw.add(parts[1] as String)
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                }
                val sanitized = ArrayList<String>()
                for (value in raw) {
                    // The limit is inclusive here, so exactly 100 characters pass, while
                    // collectTexts keeps only texts shorter than 100.
                    if (value.isNotEmpty() && value.length <= 100) {
                        sanitized.add(value.lowercase(Locale.getDefault()))
                    }
                }
                sanitized
            } catch (th: Throwable) {
                CrashGuard.report(NetworkViewHelper::class.java, th)
                null
            }
        }


        /**
         * Prefixes each signature with internalName and a dot. The LinkedHashSet keeps first-seen
         * order and drops duplicates, so javaLangSignatures("String", "length()I", "length()I")
         * yields the single entry "java/lang/String.length()I".
         */
        fun buildMethodSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val result = LinkedHashSet<String>()
            for (signature in signatures) {
                val methodKey = "$internalName.$signature"
                result.add(methodKey)
            }
            return result
        }

        fun javaLangSignatures(className: String, vararg signatures: String): LinkedHashSet<String> {
            val path = "java/lang/$className"
            return buildMethodSignatures(path, *signatures)
        }

        fun javaUtilSignatures(className: String, vararg signatures: String): LinkedHashSet<String> {
            val path = "java/util/$className"
            return buildMethodSignatures(path, *signatures)
        }


        // Hop-by-hop headers are not allowed.
        fun isAllowedHeader(key: String): Boolean {
            // Returns false when key matches any of these eight names and true for every other
            // key.
            return !StringUtils.textEquals("Connection", key, true) && !StringUtils.textEquals("Keep-Alive", key, true) && !StringUtils.textEquals("Proxy-Authenticate", key, true) && !StringUtils.textEquals("Proxy-Authorization", key, true) && !StringUtils.textEquals("TE", key, true) && !StringUtils.textEquals("Trailers", key, true) && !StringUtils.textEquals("Transfer-Encoding", key, true) && !StringUtils.textEquals("Upgrade", key, true)
        }

        /**
         * Scans indicator by indicator and returns true as soon as one contains any key as a
         * substring; empty indicators or empty keys give false.
         */
        fun containsIndicator(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (CrashGuard.isDisabled(NetworkViewHelper::class.java)) {
                return false
            }
            try {
                for (indicator in indicators) {
                    val helper = instanceOne
                    var matched = false
                    // The per-indicator check has its own guard on instanceOne. When that guard is
                    // disabled or the inner loop throws, the indicator counts as unmatched and the
                    // scan moves on.
                    if (!CrashGuard.isDisabled(helper)) {
                        try {
                            for (key in keys) {
                                if (StringUtils.textContains(indicator, key as String, false)) {
                                    matched = true
                                    break
                                }
                            }
                        } catch (th: Throwable) {
                            CrashGuard.report(helper, th)
                        }
                    }
                    if (matched) {
                        return true
                    }
                }
                return false
            } catch (th2: Throwable) {
                CrashGuard.report(NetworkViewHelper::class.java, th2)
                return false
            }
        }
    }

    override fun isConscryptSupported(socket: SSLSocket): Boolean {
        // True only when ConscryptSupport reports support and the socket itself is a Conscrypt
        // socket.
        return ConscryptSupport.isSupported && Conscrypt.isConscrypt(socket)
    }

    override fun getDurationMillis(): Any {
        // Reads FlagDefaults.values and z7_2.c before fetching the value; the final cast throws
        // ClassCastException if the supplied value is not a Long.
        FlagDefaults.values
        z7_2.c.get()
        return b8_2.E.a() as Long
    }

    override fun buildTrustManager(socket: SSLSocket): SocketHandler {
        // The socket is ignored, and every call returns a new ConscryptHandler.
        return ConscryptHandler()
    }

    // Returns 0 for the first strong left-to-right character, 1 for right-to-left, 2 if none is found.
    override fun getTextDirection(drawableState: Int, text: CharSequence): Int {
        // 2 means no strong character has been seen yet; the loop stops at the first character
        // that changes it.
        var directionality: Int = 2
        // drawableState serves as the number of leading characters to scan and must not exceed the
        // length of text, or get throws.
        for (index in 0 until drawableState + 0) {
            if (directionality != 2) {
                break
            }
            val value: Byte = java.lang.Character.getDirectionality(text.get(index))
            val heuristic: Heuristic = Heuristics.standard
            // Going by the code, a left-to-right character (0) yields 1, right-to-left characters
            // (1, 2) yield 0, LRE/LRO (14, 15) yield 1 and RLE/RLO (16, 17) yield 0. Digits,
            // spaces and other weak types leave 2. For "ab" the first character sets 1 and the
            // scan ends.
            if (value != 0.toByte()) {
                if (value == 1.toByte() || value == 2.toByte()) {
                    directionality = 0
                } else {
                    when (value) {
                        14.toByte(), 15.toByte() -> {
                            directionality = 1
                        }
                        16.toByte(), 17.toByte() -> {
                            directionality = 0
                        }
                    }
                }
            } else {
                directionality = 1
            }
        }
        return directionality
    }

    override fun createFlexibleType(proto: TypeProto, flexibleId: String, lowerBound: SimpleTypeNode, upperBound: SimpleTypeNode): TypeRef {
        // Always throws, so this type cannot be used to build flexible types.
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Recursively gathers the lowercase visible texts under view.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (CrashGuard.isDisabled(this)) return null
        return try {
            val result = ArrayList<String>()
            // EditText extends TextView, so this check must come before the TextView branch to
            // keep editable input out of the result.
            if (view is EditText) {
                return result
            }

            if (view is TextView) {
                val text = (view as TextView).text.toString()
                if (text.isNotEmpty() && text.length < 100) {
                    result.add(text.lowercase(Locale.getDefault()))
                }
                // A TextView's children are not visited, because the method returns right after
                // reading its own text.
                return result
            }

            // A child that returns null makes !! throw, and the catch reports it and turns the
            // result for this whole subtree into null.
            DeviceEntry.childrenOf(view).forEach { child ->
                result.addAll(collectTexts(child)!!)
            }

            result
        } catch (th: Throwable) {
            CrashGuard.report(this, th)
            null
        }
    }
}
