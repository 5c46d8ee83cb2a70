// Stand-in for kotlinx-coroutines' internal completable deferred, made with its parent job (null: none);
// it hands on to kotlinx-coroutines' CompletableDeferred.
package jp

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

open class r_2(@JvmField val a: Any?) : q_2 by CompletableDeferred(a as Job?)
