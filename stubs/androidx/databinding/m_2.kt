// Stand-in for the data-binding runtime's observable reference role (the shrinker's name m_2): told of
// the lifecycle owner that the binding now follows.
package androidx.databinding

interface m_2 {
    fun a(owner: androidx.lifecycle.LifecycleOwner?)
}
