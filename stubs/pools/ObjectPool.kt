// AndroidX's object pool (the served Pools.Pool) under the merged holder's name.
package pools

typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
