/*
 * Packs thirty single-argument functions into one class, each chosen by the kind given at
 * construction, with one shared companion instance per kind from 0 to 29. invoke casts its
 * argument to the type that kind expects, then either computes a small value inline or delegates
 * to toEntry, measure or configure, which switch on kind again. Some instances feed each other:
 * kind 20 formats routes through JOIN_PATH, which quotes each path through QUOTED_PATH.
 * StringValuesMap chains TIMES_EIGHT and TO_STRING over header slots.
 */
package app.io

import core.Tuple
import failures.FailureHooks
import fallbacks.FallbackHooks
import handlers.SetupHandler
import hooks.PipelineHooks
import hooks.ResponseHooks
import http.TextToken
import http.UrlCodec
import installers.PluginInstaller
import keys.CaseInsensitiveKey
import keys.KeyValueEntry
import keys.NamedKey
import kotlin.jvm.internal.Lambda
import lookup.KeyFactory
import options.OptionsHandler
import options.OptionsSnapshot
import options.PluginOptions
import parameters.ParameterChecks
import plugins.PluginSetup
import plugins.RouteScopedSetup
import reflection.CallableRef
import reflectionimpl.ParameterImpl
import routing.PathSegment
import routing.ResolveTrace
import routing.RoutingLogs
import routing.SuccessResult
import statuspages.StatusHandler
import statuspages.StatusPagesSettings
import statuspages.UnhandledHandler
import suspending.CallHandler
import suspending.ExceptionHandler

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class PropertyMapper(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * invoke reaches this only with kind 26 or 27. Kind 26 unwraps a CaseInsensitiveKey into its
     * content, and other kinds wrap a String key with KeyFactory.caseInsensitive. The value is
     * carried over unchanged, and a key of the wrong type fails the cast.
     */
    fun toEntry(entry: Map.Entry<*, *>): KeyValueEntry {
        return when (kind) {
            26 -> KeyValueEntry((entry.key as CaseInsensitiveKey).content, entry.value)
            else -> KeyValueEntry(KeyFactory.caseInsensitive(entry.key as String), entry.value)
        }
    }

    /**
     * Kind 10 returns a Boolean and the other kinds return an Int, hence Comparable. For three
     * parameters with one optional, kind 11 gives 2, while kind 12 reaches the else branch and
     * gives 3. Kind 10 tests for emptiness first, so parameters[0] is never read on an empty list.
     */
    fun measure(callable: CallableRef): Comparable<*> {
        return when (kind) {
            10 -> callable.parameters.isNotEmpty() && ParameterChecks.accepts(callable.parameters[0])
            11 -> callable.parameters.count { !(it as ParameterImpl).isOptional() }
            else -> callable.parameters.size
        }
    }

    /**
     * invoke reaches this for kinds 8, 13, 15, 16 and 19. Kind 19 lands in the else branch and
     * registers a CallHandler.
     */
    fun configure(setup: PluginSetup) {
        when (kind) {
            8 -> {
                val value = (setup.pluginConfig() as PluginOptions).value
                val snapshot = OptionsSnapshot(value)
                setup.onCall(OptionsHandler(snapshot, null, 0))
            }
            13 -> PluginInstaller.install(setup)
            15 -> setup.on(PipelineHooks.callSetup, SetupHandler(setup, null))
            16 -> {
                val triggeredKey = NamedKey("StatusPagesTriggered")
                // Copying the exception and status maps into new HashMaps keeps later edits to the
                // settings away from the handlers. The single triggeredKey is shared by the status
                // and exception handlers.
                val exceptions = HashMap((setup.pluginConfig() as StatusPagesSettings).exceptions)
                val statuses = HashMap((setup.pluginConfig() as StatusPagesSettings).statuses)
                val fallback = (setup.pluginConfig() as StatusPagesSettings).fallback
                setup.on(ResponseHooks.beforeResponse, StatusHandler(triggeredKey, statuses, null))
                setup.on(FailureHooks.callFailed, ExceptionHandler(triggeredKey, exceptions, null))
                setup.on(FallbackHooks.responseReady, UnhandledHandler(fallback, null))
            }
            else -> setup.onCall(CallHandler(7, null))
        }
    }

    /**
     * Kinds 5, 6, 7, 17 and 18 ignore the argument, and kind 9 returns 0. Configuring and
     * installing kinds return Unit after their side effect. Kind 29 falls to the last branch and
     * wraps a String as a case-insensitive key.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> (o as CharSequence).toString()
            1 -> ((o as Tuple).second as String).length
            // Truncates to Int before multiplying, e.g. 3.9 becomes 3 and yields 24.
            2 -> (o as Number).toInt() * 8
            3 -> (o as CharSequence).length
            4 -> (o as TextToken).text.length
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> {
                configure(o as PluginSetup)
                Unit
            }
            9 -> 0
            10 -> measure(o as CallableRef)
            11 -> measure(o as CallableRef)
            12 -> measure(o as CallableRef)
            13 -> {
                configure(o as PluginSetup)
                Unit
            }
            14 -> {
                PluginInstaller.install(o as RouteScopedSetup)
                Unit
            }
            15 -> {
                configure(o as PluginSetup)
                Unit
            }
            16 -> {
                configure(o as PluginSetup)
                Unit
            }
            17 -> Unit
            18 -> Unit
            19 -> {
                configure(o as PluginSetup)
                Unit
            }
            20 -> {
                val trace = o as ResolveTrace
                val logger = RoutingLogs.logger
                val text = buildString {
                    append(trace.toString())
                    append('\n')
                    // The tree is appended from depth 0 when present. The match section is written
                    // only when finalResult is non-null.
                    trace.tree?.appendTo(0, this)
                    val result = trace.finalResult
                    if (result != null) {
                        append("Matched routes:")
                        append('\n')
                        val routes = trace.matchedRoutes
                        if (routes.isEmpty()) {
                            append("  No results")
                            append('\n')
                        } else {
                            // Each matched route must be a List, which JOIN_PATH renders on its
                            // own line.
                            append(routes.joinToString("\n") { JOIN_PATH(it) as CharSequence })
                            append('\n')
                        }
                        append("Route resolve result:")
                        append('\n')
                        append("  $result")
                    }
                }
                logger.trace(text)
                Unit
            }
            21 -> (o as String).length > 0
            22 -> {
                val segment = o as String
                // Both braces anywhere in the text mark a segment kept raw as kind 2, e.g. "{id}".
                // Any other text goes through UrlCodec.decode and is tagged kind 1.
                if (segment.contains('{') && segment.contains('}')) {
                    PathSegment(segment, 2)
                } else {
                    PathSegment(UrlCodec.decode(segment), 1)
                }
            }
            23 -> (o as PathSegment).value
            24 -> "\"" + (o as SuccessResult).route.path + "\""
            // Gives lines such as   "/a" -> "/b": a two-space prefix, then quoted paths joined by
            // arrows. Each element must be a SuccessResult for QUOTED_PATH.
            25 -> (o as List<*>).joinToString(" -> ", "  ") { QUOTED_PATH(it) as CharSequence }
            26 -> toEntry(o as Map.Entry<*, *>)
            27 -> toEntry(o as Map.Entry<*, *>)
            28 -> (o as CaseInsensitiveKey).content
            else -> KeyFactory.caseInsensitive(o as String)
        }
    }

    companion object {
        @JvmField val TO_STRING = PropertyMapper(0)
        @JvmField val SECOND_LENGTH = PropertyMapper(1)
        @JvmField val TIMES_EIGHT = PropertyMapper(2)
        @JvmField val CHAR_SEQUENCE_LENGTH = PropertyMapper(3)
        @JvmField val TOKEN_LENGTH = PropertyMapper(4)
        @JvmField val IGNORE_THROWABLE = PropertyMapper(5)
        @JvmField val NO_OP_SETUP = PropertyMapper(6)
        @JvmField val NO_OP = PropertyMapper(7)
        @JvmField val OPTIONS_PLUGIN = PropertyMapper(8)
        @JvmField val ZERO = PropertyMapper(9)
        @JvmField val ACCEPTS_FIRST_PARAMETER = PropertyMapper(10)
        @JvmField val REQUIRED_PARAMETER_COUNT = PropertyMapper(11)
        @JvmField val PARAMETER_COUNT = PropertyMapper(12)
        @JvmField val INSTALL_APPLICATION = PropertyMapper(13)
        @JvmField val INSTALL_ROUTE = PropertyMapper(14)
        @JvmField val SETUP_HOOK = PropertyMapper(15)
        @JvmField val STATUS_PAGES = PropertyMapper(16)
        @JvmField val NO_OP_FIRST = PropertyMapper(17)
        @JvmField val NO_OP_SECOND = PropertyMapper(18)
        @JvmField val CALL_HANDLER = PropertyMapper(19)
        @JvmField val LOG_TRACE = PropertyMapper(20)
        @JvmField val NOT_EMPTY = PropertyMapper(21)
        @JvmField val PARSE_SEGMENT = PropertyMapper(22)
        @JvmField val SEGMENT_VALUE = PropertyMapper(23)
        @JvmField val QUOTED_PATH = PropertyMapper(24)
        @JvmField val JOIN_PATH = PropertyMapper(25)
        @JvmField val ENTRY_FROM_KEY = PropertyMapper(26)
        @JvmField val ENTRY_FROM_STRING = PropertyMapper(27)
        @JvmField val KEY_CONTENT = PropertyMapper(28)
        @JvmField val TO_KEY = PropertyMapper(29)
    }
}
