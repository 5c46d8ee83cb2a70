/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The constructor fixes
 * a target object and an integer kind, and each call casts the target and the argument to whatever
 * that kind expects. The generic invoke dispatches on kind: kinds such as 1, 13 and 25 to 28
 * return a computed value, and the rest are forwarded to typed overloads for Boolean, Throwable or
 * View, which dispatch on kind again. Each overload sends every unlisted kind to its else branch,
 * so a kind must reach only the overload that handles it. A mismatched target or argument fails at
 * the cast.
 */
package app.core

import app.config.AdConfig
import ads.AdManager
import android.os.Build
import android.view.View
import androidx.fragment.app.DialogFragment
import appstate.AppHolder
import callbacks.ActivityCallback
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.fragment.RatingDialogFragment
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import com.syleto.tvcast.ui.main.widget.PremiumView
import com.syleto.tvcast.ui.setting.activity.MirrorGuideActivity
import com.syleto.tvcast.ui.setting.activity.QuickCastGuideActivity
import com.syleto.tvcast.ui.setting.activity.RemoteGuideActivity
import com.syleto.tvcast.ui.setting.fragment.SettingFragment
import app.media.GsonHolder
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import mainscreen.NotificationSetupJob
import network.LocalAddress
import startup.StartupCallbacks

/**
 * One-argument callback whose behaviour is chosen by [kind] and which acts on [target].
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Handles kinds 3 to 8 and 12, reached from the generic invoke with the argument cast to
     * Boolean. Only kind 7 reads the flag, and any kind outside 3 to 8, including 12, refreshes a
     * SettingFragment.
     */
    fun invoke(value: Boolean) {
        when (kind) {
            3 -> androidx.core.app.b_2.a(target as CastImageActivity)

            4 -> {
                val activity = target as MainActivity
                // The rating dialog is shown only when the activity allows asking and the stored
                // preferences say the user has not rated yet. Its listener is an ActivityCallback
                // built with kind 2.
                if (activity.canAskForRating() && !(activity.preferences() as AppPreferences).isUserRated) {
                    val ratingDialogFragment = RatingDialogFragment()
                    ratingDialogFragment.ratingListener = ActivityCallback(
                        activity, 2
                    )
                    v6.i_2.d0((ratingDialogFragment), activity.supportFragmentManager)
                }

                // From API 33, posting notifications needs the runtime POST_NOTIFICATIONS
                // permission, so the launcher is asked for it, and nothing is launched if the
                // launcher is null. Older versions instead hand a NotificationSetupJob to l4_2.s.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.notificationPermissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    com.google.android.gms.internal.measurement.l4_2.s(
                        com.bumptech.glide.d_2.F(activity), null, 0, NotificationSetupJob(activity, null), 3
                    )
                }
            }

            5 -> {
                (target as PlayAudioActivity).finish()
            }

            6 -> {
                (target as PlayVideoActivity).finish()
            }

            7 -> {
                // The dialog is dismissed only for true; false leaves it showing.
                if (value) {
                    val fragment: DialogFragment = target as SpecialOfferDialogFragment
                    fragment.dismiss()
                }
            }

            8 -> (target as PremiumView).eventTracker.logEvent("SCREEN_HOME")

            else -> (target as SettingFragment).refresh()
        }
    }

    /**
     * Every branch returns something. Value-producing kinds return their result, while kinds that
     * delegate to an overload return Unit to satisfy the (Any?) -> Any? signature.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value as View
                // The entry's value must be a View or the cast throws. The result is whatever
                // jm.p_2.M0 returns for the target collection and the converted view.
                return jm.p_2.M0(target as Collection<*>, m0.p0_2.k(value))
            }

            2 -> {
                val remoteConfig = p1 as AdConfig
                val sharedPrefs =
                    (AppHolder.get().appPreferences() as AppPreferences).getSharedPrefs()
                // The config is made current in AdManager before it is saved to shared preferences
                // as JSON under the key AdConfig. Only then is the splash screen's ads controller
                // initialized.
                AdManager.adConfig = remoteConfig
                jp.c0_2.x0(
                    sharedPrefs, "AdConfig", GsonHolder.gson.toJson(remoteConfig)
                )
                (target as SplashActivity).adsController().initialize(AppHolder.get(), StartupCallbacks.DEFAULT)
                return Unit
            }

            // A null or non-Boolean argument makes this cast throw, so these kinds must be called
            // with a Boolean.
            3, 4, 5, 6, 7, 8, 12 -> {
                invoke(p1 as Boolean)
                return Unit
            }

            9, 10, 11 -> {
                finishGuide(p1 as View)
                return Unit
            }

            13 -> {
                val net: InetAddress = p1 as InetAddress
                val networkInterface: NetworkInterface = (target as NetworkInterface)
                val name: String = networkInterface.displayName
                return LocalAddress(name, net)
            }

            // Like kind 0, these go to the Throwable overload, where a null argument is allowed.
            14, 15, 16, 17, 18, 19, 20, 23, 24 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            21 -> {
                val route = p1 as bk.j_2
                @Suppress("UNCHECKED_CAST")
                val handler = target as Function3<Any?, Any?, Any?, Any?>
                route.v.add(handler)
                route.u = null
                return Unit
            }

            22 -> {
                // The byte at the current position is read with an absolute get, which does not
                // move the position. The buffer needs at least one remaining byte, or that read
                // throws IndexOutOfBoundsException. For example, position 4 holding a line feed
                // moves to 5 and sets the flag, while any other byte leaves both unchanged.
                val it = p1 as ByteBuffer
                // Skip a leading line feed and record that one was consumed.
                if (it.get(it.position()) == '\n'.code.toByte()) {
                    it.position(it.position() + 1)
                    (target as Ref.BooleanRef).element = true
                }
                return Unit
            }

            // Printing a placeholder for the collection itself, instead of calling its toString,
            // keeps a self-containing collection from recursing without end.
            25 -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()

            26 -> {
                val it = p1 as KTypeProjection
                val variance = it.variance
                // A null variance marks a star projection.
                if (variance == null) return "*"

                val kType = it.type
                // For a c0_2 type the text comes from a(true), falling back to toString when that
                // is null or the type is another class. The variance then adds a prefix, so an IN
                // projection of T renders as in T.
                val actual: String = (if (kType is kotlin.jvm.internal.c0_2) kType.a(true) else null) ?: kType.toString()
                return when (variance) {
                    KVariance.INVARIANT -> actual
                    KVariance.IN -> "in $actual"
                    KVariance.OUT -> "out $actual"
                }
            }

            27 -> {
                val classifier = p1 as jn.d_2
                var mutable = false
                // True only for a DECLARATION classifier whose key from ko.d_2.g is present in the
                // map in.d_2.j; every other classifier gives false.
                if (classifier.l() == jn.c_2.DECLARATION) {
                    val classDescriptor = classifier.j_4() as jn.g_2
                    if (`in`.d_2.j.containsKey(ko.d_2.g(classDescriptor))) {
                        mutable = true
                    }
                }
                return mutable
            }

            28 -> {
                val it = p1 as jn.b0_2
                return it.i().h((target as gn.k_2).v())
            }

            else -> {
                // A synthetic method is always rejected. Otherwise it is accepted unless
                // target.h() is true and the method is a no-argument values or a valueOf taking
                // exactly one String, so valueOf(Class, String) still passes.
                val method = p1 as Method
                var accepted = false
                if (!method.isSynthetic) {
                    if ((target as pn.p_2).h()) {
                        // Leave out the generated enum helpers values() and valueOf(String).
                        val name = method.name
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumHelper) {
                            accepted = true
                        }
                    } else {
                        accepted = true
                    }
                }
                return accepted
            }
        }
    }

    /**
     * Handles kind 0 and kinds 14 to 24 except 21 and 22. Kind 14 and the else branch, which
     * serves 24, act only on a non-null throwable, while kinds 15 to 20 and 23 run on null too.
     */
    fun invoke(throwable: Throwable?) {
        when (kind) {
            // A failure is first published as a FinalState. The store's absolute path is then
            // removed from activeFiles while holding activeFilesLock, on success and failure
            // alike.
            0 -> {
                if (throwable != null) {
                    (target as FileStore).stateFlow.value = FinalState(throwable)
                }
                val store = target as FileStore
                synchronized(FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(store.file.absolutePath)
                }
            }

            14 -> if (throwable != null) ((target as dj.a0_2).a.b() as dj.s_2).e()
            15 -> (target as hj.m_2).b()
            16 -> {
                val w = target as mj.w_2
                de.a_2.n(w.g)
                jp.c0_2.d(w.h)
            }

            17 -> (target as oj.e_2).a()
            18 -> ((target as gj.q_2) as gj.e_2).close()
            19 -> (target as hj.l_2).close()
            20 -> ((target as oj.c_2) as oj.b_2).g()
            // The throwable, null included, is passed to p unchanged.
            23 -> ((target as io.ktor.utils.io.e0_2) as io.ktor.utils.io.d0_2).p(throwable)
            else -> if (throwable != null) (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(throwable))
        }
    }

    /**
     * Handles kinds 9 to 11 by finishing the matching guide activity. The view is unused, and any
     * kind other than 9 or 10 finishes a RemoteGuideActivity.
     */
    fun finishGuide(it: View) {
        when (kind) {
            9 -> {
                (target as MirrorGuideActivity).finish()
            }

            10 -> {
                (target as QuickCastGuideActivity).finish()
            }

            else -> {
                (target as RemoteGuideActivity).finish()
            }
        }
    }
}
