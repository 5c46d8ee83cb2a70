// Stand-in for a class of merged future statics: x gets a done future's value without being interrupted, handing on to Guava's Uninterruptibles.getUninterruptibly.
package n9

import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future

object c0_2 {
    @JvmStatic
    fun x(future: Future<*>): Any? = Uninterruptibles.getUninterruptibly(future)
}
