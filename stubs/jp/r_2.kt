// Stand-in for kotlinx-coroutines' internal completable deferred, made with its parent job (null: none).
package jp

open class r_2(@JvmField val a: Any?)
