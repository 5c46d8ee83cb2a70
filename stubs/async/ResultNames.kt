// kotlinx-coroutines' deferred result under the merged holder's names.
package async

typealias ResultDeferred = kotlinx.coroutines.Deferred<Any?>
typealias ResultJob = kotlinx.coroutines.CompletableDeferred<Any?>
