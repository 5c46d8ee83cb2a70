// Stand-in for an RxJava holder (the shrinker's name el.f6_2) whose d is disposed.
package el

import io.reactivex.disposables.Disposable

class f6_2(@JvmField val d: Disposable)
