// Stand-in for an RxJava completion relay (the shrinker's name el.c1_2): b is the observer told of
// completion and f the resource disposed after it.
package el

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class c1_2(@JvmField val b: CompletableObserver, @JvmField val f: Disposable)
