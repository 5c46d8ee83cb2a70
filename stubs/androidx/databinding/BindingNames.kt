// The shrinker's name of the data-binding runtime's public ViewDataBinding, as recovered code imports it.
package androidx.databinding

typealias u_2 = ViewDataBinding
