// Stand-in for kotlinx-coroutines' completable deferred under its recovered name.
package jp

typealias q_2 = kotlinx.coroutines.CompletableDeferred<Any?>
