// Stand-in for the Firebase installations service (the shrinker's name dd.c_2): d() and c() are the
// tasks for the installation's id and token.
package dd

import com.google.android.gms.tasks.Task

abstract class c_2 {
    abstract fun d(): Task<Any?>

    abstract fun c(): Task<Any?>
}
