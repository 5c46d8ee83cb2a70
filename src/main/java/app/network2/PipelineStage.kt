/*
 * Runs one suspend step chosen by the stage number fixed at construction. Stages 0 to 2 send the
 * first argument to a call with a path and a permanence flag. Stages 3 to 6 treat the first
 * argument as a context. Any other stage uses only the second argument.
 */
package app.network2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf

class PipelineStage(
    val stage: Int
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(first: Any?, second: Any?) {
        when (this.stage) {
            // Each cast throws ClassCastException when the argument has another type; the else
            // branch never reads first.
            0, 1, 2 -> runRequestStage(first as jj.b_2)
            3, 4, 5, 6 -> runCaseStage(first as ik.e_2<*, *>)
            else -> finish(second as jj.b_2)
        }
    }

    suspend fun runCaseStage(context: ik.e_2<*, *>) {

        when (stage) {
            3 -> {
                val call = context.b as jj.b_2

                // Stage 3 does nothing when this check returns true.
                if (!jj.c_2.b(call)) {
                    // The body falls back through two lookups to a fixed default, so it is never
                    // null.
                    val body: Any = call.d().e() ?: call.c().d(bk.t.a) ?: cj.v_2.i
                    // Type information is attached only for bodies that are neither that type nor
                    // raw byte arrays.
                    if (body !is fj.e_2 && body !is ByteArray) {
                        val type = typeOf<cj.v_2>()
                        ak.c_2.a(call.d(), xr.a_2.u(an.f0_2.r(type), cj.v_2::class, type))
                    }

                    val pipeline = call.d().c()
                    pipeline.b(call, body)
                }
            }

            4 -> {
                lc.g_2.c(context)
            }

            5 -> {
                context.d()
            }

            else -> {
                val call = context.b as jj.b_2
                // The specific exception type runs the failure block with this continuation, while
                // any other throwable goes to a separate handler.
                try {
                    try {
                        kotlin.jvm.internal.b0_2.X(
                            qj.w_2(
                                call.b(),
                                call,
                                null
                            )
                        )
                    } catch (e: dk.a_2) {
                        xr.a_2.h(call.b())
                        // Runs the failure block with this coroutine's continuation.
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            qj.v_2(context, e, null).invoke(continuation)
                        }
                    } catch (e: Throwable) {
                        lc.g_2.r(call, e)
                    }
                } finally {
                    // This runs on success and after either failure, and its own exceptions are
                    // swallowed so they cannot replace the earlier outcome.
                    try {
                        jp.c0_2.z(call.a().e())
                    } catch (e: Throwable) {
                        // Failures while discarding the request channel are ignored.
                    }
                }
            }
        }
    }

    suspend fun runRequestStage(call: jj.b_2) {
        // Stage 0 gives the path slash with permanent true, stage 1 gives blocked, and stage 2 or
        // any other value gives pinrequest, both non-permanent.
        val (path, permanent) = when (stage) {
            0 -> {
                Pair("/", true)
            }
            1 -> {
                Pair("blocked", false)
            }
            else -> {
                Pair("pinrequest", false)
            }
        }

        jp.c0_2.u0(call, path, permanent)
    }

    /**
     * Negative stages and stages above 6 reach here through invoke, using the second argument
     * rather than the first.
     */
    private suspend fun finish(call: jj.b_2) {
        call.c().e(bk.b_2.a, Unit)
    }
}
