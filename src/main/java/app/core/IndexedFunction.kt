/*
 * Bundles many unrelated two-argument functions into one Lambda type, picking the body by the
 * fixed index given at construction. invoke dispatches on index and casts its untyped arguments to
 * whatever that branch expects, so passing the wrong types for an index fails with
 * ClassCastException. Longer bodies sit in testChar, combine and serializerFor, which branch on
 * the same index a second time. The companion holds prebuilt shared instances, so callers reuse
 * them instead of allocating new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import checks.CastChecks
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import matching.MatchSource
import ordering.OrderedValue
import ordering.OrderedValues

/**
 * Two-argument lambdas grouped in one class; [index] selects which one runs.
 */
class IndexedFunction(
    @JvmField val index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Indices 2 and 3 reject every character, while 4 and any other index accept only a space; for
     * example, index 4 with ' ' gives true, but index 2 with ' ' gives false.
     */
    fun testChar(c: Char): Boolean {
        return when (index) {
            2 -> false
            3 -> false
            4 -> c == ' '
            else -> c == ' '
        }
    }

    /**
     * This is a fold step that adds element to context. Index 10 merges by hand so that a
     * ContinuationInterceptor stays the rightmost entry, and every other index simply uses
     * context.plus.
     */
    fun combine(
        element: CoroutineContext.Element,
        context: CoroutineContext,
    ): CoroutineContext {
        return when (index) {
            10 -> {
                // Removing the element's key first makes the new element replace an old one with
                // the same key instead of appearing twice; if nothing is left, the element alone
                // is the result.
                val minusKey = context.minusKey(element.key)
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // make sure interceptor is always last in the context
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(minusKey, element)
                    } else {
                        // For example, a context of [A, I] with element B gives left = A and the
                        // result ((A, B), I).
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // Only the interceptor was left, so the element goes in front of it.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }

            else -> context.plus(element)
        }
    }

    /**
     * Builds serializers for the type arguments from an empty module and asks for the parametrized
     * serializer of clazz. Index 19 returns it unchanged and other indices wrap it as nullable. A
     * null lookup stays null through ?.nullable.
     */
    fun serializerFor(
        clazz: KClass<Any>,
        types: List<KType>,
    ): KSerializer<out Any?>? {
        return when (index) {
            19 -> {
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }

            else -> {
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (index) {
            0 -> {
                // Index 0 is a completion handler: for a CollectorState it fails that state's flow
                // with the given cause, or with a CancellationException when the cause is null. It
                // returns Unit in every case.
                val handler = p1 as CallbackHandler
                val exception = p2 as Throwable?
                if (handler is CollectorState) {
                    with(handler.flow) {
                        completeExceptionally(
                            exception ?: CancellationException(
                                "DataStore scope was cancelled before updateData could complete",
                            ),
                        )
                    }
                }
                Unit
            }

            1 -> {
                // Index 1 reads the character at position p2 of the pair's second String; a
                // position outside the string throws.
                val pair = p1 as Pair<*, *>
                val index = p2 as Int
                (pair.second as String)[index]
            }

            2 -> testChar(p1 as Char)

            3 -> testChar(p1 as Char)

            4 -> (p1 as Char) == ' '
            5 -> (p1 as Char) == ' '
            6 -> (p1 as CharSequence)[p2 as Int]
            7 -> (p1 as MatchSource).text[p2 as Int]
            8 -> Unit
            // Index 9 folds elements into a comma-separated string: starting from "" with A it
            // gives "A", then adding B gives "A, B".
            9 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            // As a fold step, p1 is the accumulated context and p2 the element, so the arguments
            // are swapped to fit combine.
            10 -> combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)

            11 -> {
                // Index 11 treats a null comparison, meaning the values can't be ordered, as equal
                // (0).
                OrderedValues.compareOrNull(p1 as OrderedValue, p2 as OrderedValue) ?: 0
            }

            12 -> combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)

            13 -> {
                // Index 13 returns the Boolean accumulator unchanged and ignores p2.
                val folded = p1 as Boolean
                folded
            }

            14 -> {
                (p1 == p2)
            }

            // Index 15 ignores p2 and adds one, so 3 becomes 4.
            15 -> {
                val index = p1 as Int
                index + 1
            }

            16 -> {
                p1
            }

            17 -> {
                // Index 17 runs the cast check for its side effect only; the result is always
                // null.
                CastChecks.checkCast(p1)
                null
            }

            18 -> {
                p1
            }

            19 -> {
                serializerFor(p1 as KClass<Any>, p2 as List<KType>)
            }

            else -> {
                serializerFor(p1 as KClass<Any>, p2 as List<KType>)
            }
        }
    }

    companion object {
        @JvmField val cancelHandler = IndexedFunction(0)
        @JvmField val charAtIndex = IndexedFunction(1)
        @JvmField val isSpaceCheck = IndexedFunction(2)
        @JvmField val isSpaceCheckAlt = IndexedFunction(3)
        @JvmField val isSpaceCheckThird = IndexedFunction(4)
        @JvmField val isSpaceCheckFourth = IndexedFunction(5)
        @JvmField val charAtSequence = IndexedFunction(6)
        @JvmField val charAtCharSequence = IndexedFunction(7)
        @JvmField val contextFolder = IndexedFunction(9)
        @JvmField val contextFoldFunction = IndexedFunction(10)
        @JvmField val ignoreZeroFunction = IndexedFunction(11)
        @JvmField val nameFunction = IndexedFunction(12)
        @JvmField val booleanFlagFunction = IndexedFunction(13)
        @JvmField val equalityFunction = IndexedFunction(14)
        @JvmField val incrementFunction = IndexedFunction(15)
        @JvmField val identityFunction = IndexedFunction(16)
        @JvmField val nullFunction = IndexedFunction(17)
        @JvmField val passThroughFunction = IndexedFunction(18)
        @JvmField val createTypeFunction = IndexedFunction(19)
        @JvmField val createNullableTypeFunction = IndexedFunction(20)
    }
}
