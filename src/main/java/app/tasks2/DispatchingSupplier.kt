/*
 * Maps an integer kind to one of many unrelated results computed from a single untyped target, so
 * one function-object class can stand in for many small suppliers. invoke is the entry point: it
 * casts target to the type each kind expects, then either builds the result inline or hands off to
 * getAppSharePrefs, getAttributes or getMemberScope, which branch again on the same kind. A kind
 * paired with a target of the wrong type fails with ClassCastException at the cast. The class
 * keeps no state of its own; kinds 3 and 23 act on the target itself.
 */
package app.tasks2

import android.os.Build
import app.viewmodel2.Navigator
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.GlobalScope
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.model.AppPreferences as AppSharePrefs
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import com.syleto.tvcast.ui.main.widget.GiftView
import com.syleto.tvcast.ui.remote.fragment.RemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SonyRemoteFragment
import remote.pager.SamsungRemotePagerAdapter
import remote.pager.SonyRemotePagerAdapter
import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel

/**
 * Supplier that produces one of several values, selected by [kind].
 */
class DispatchingSupplier(
    val target: Any,
    val kind: Int
) : () -> Any? {
    /**
     * Reached for kinds 2 and 6; every kind other than 2 expects a LanguageViewModel target, so
     * kind 6 reads that view model's preferences.
     */
    fun getAppSharePrefs(): AppSharePrefs = when (kind) {
        2 -> (target as GiftView).sharePrefs as AppSharePrefs
        else -> (target as LanguageViewModel).sharePrefs as AppSharePrefs
    }

    /**
     * Reached for kinds 13, 27 and 28, with 28 taking the else branch; each branch returns an
     * empty map rather than null when nothing is found.
     */
    fun getAttributes(): Map<*, *> = when (kind) {
        13 -> {
            val cookieHeaders = ((target as fe.b_2).b as zj.b_2).a().d("Cookie")
            if (cookieHeaders != null) {
                val cookies = HashMap<Any?, Any?>(cookieHeaders.size)
                // Each header is parsed on its own and merged into one map, so a name repeated
                // across headers keeps the last value seen.
                for (header in cookieHeaders as List<String>) {
                    // Parses one "Cookie" header into name/value pairs
                    cookies.putAll(
                        cj.i_2.a.findAll(header)
                            .map(androidx.activity.y_2.w)
                            .filter(si.h_2(true, 3))
                            .map(androidx.activity.y_2.x)
                            .toMap()
                    )
                }
                cookies
            } else {
                emptyMap<Any?, Any?>()
            }
        }
        27 -> {
            val descriptor = (target as sn.j_2).d
            val javaClass = descriptor as? yn.k_2
            // A descriptor that is not a yn.k_2 skips the lookup, and a null mapping ends in an
            // empty map below.
            val mapped = if (javaClass != null) {
                sn.e_2.b.get(ho.f_2.j((javaClass as pn.u_2).b.name).b()) as kn.m_2?
            } else {
                null
            }
            val value = if (mapped != null) mo.h_2(ho.b_2.l(gn.o_2.v), ho.f_2.j(mapped.name)) else null
            // Kind 27 stores its single entry under sn.c_2.c, while kind 28 uses sn.c_2.b.
            if (value != null) mapOf(Pair(sn.c_2.c, value)) else emptyMap<Any?, Any?>()
        }
        else -> {
            val descriptor = (target as sn.k_2).d
            // Two descriptor types are converted through different calls; any other type yields an
            // empty map.
            val value = when (descriptor) {
                is yn.e_2 -> sn.e_2.a((descriptor as pn.g_2).a())
                is yn.k_2 -> sn.e_2.a(jn.l0_2.T(descriptor))
                else -> null
            }
            if (value != null) mapOf(Pair(sn.c_2.b, value)) else emptyMap<Any?, Any?>()
        }
    }

    /**
     * Kinds 22 and 24 land here; kind 24 calls the target's stored function b with its own field
     * c.
     */
    fun getMemberScope(): ro.m_2 = when (kind) {
        22 -> ((target as jn.b0_2).b0(gn.p_2.h) as mn.a0_2).i
        else -> {
            val lazyScope = target as jn.u0_2
            lazyScope.b.invoke(lazyScope.c) as ro.m_2
        }
    }

    override fun invoke(): Any? = when (kind) {
        // Restores the FileModel list saved under "IMAGES"; the class-typed overload exists only
        // from API 33, hence the version check, and a missing state or key gives an empty list.
        0 -> (target as CastImageViewModel).savedState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("IMAGES", FileModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<FileModel>("IMAGES")
            }
        } ?: ArrayList<FileModel>()
        // GlobalScope ties the billing manager's coroutines to the process rather than to the view
        // model.
        1 -> BillingManager.getInstance(
            ((target as SpecialOfferViewModel).navigator as Navigator).app,
            GlobalScope
        )
        2 -> getAppSharePrefs()
        3 -> {
            (target as RemoteFragment).switchRemoteFragment(null)
            // Returns Unit explicitly so this side-effect branch still yields a value.
            Unit
        }
        4 -> {
            val fragment = target as SamsungRemoteFragment
            SamsungRemotePagerAdapter(fragment.requireContext(), fragment, fragment.remoteController2)
        }
        5 -> {
            val fragment = target as SonyRemoteFragment
            SonyRemotePagerAdapter(fragment.requireContext(), fragment)
        }
        6 -> getAppSharePrefs()
        7 -> {
            val source = target as dj.c_2
            // The set is presized from c.b, which also bounds the loop; it drops repeated names
            // and keeps first-seen order.
            val names = LinkedHashSet<String>(source.c.b)
            val values = source.c
            for (i in 0 until values.b) {
                names.add(values.c(i).toString())
            }
            names
        }
        // Kind 8 returns the target itself; kind 9 reads a Lazy, running its initializer on first
        // access.
        8, 9 -> if (kind == 8) target as mk.g_2 else (target as Lazy<*>).value as mk.g_2
        10 -> (target as qj.r_2).let {
            // The flag is true only when h() yields "https" or "wss".
            val secure = (uj.e_2.a(it.a.a()).h() == "https" || uj.e_2.a(it.a.a()).h() == "wss")
            f.m0_2(it, secure)
        }
        11 -> target as us.a_2
        12 -> uj.c_2(uj.d_2(target as jj.b_2))
        13 -> getAttributes()
        // Kind 14 iterates an array target, kind 15 any Iterable.
        14, 15 -> if (kind == 14) (target as Array<*>).iterator()
        else (target as Iterable<*>).iterator()
        16 -> dn.p1_2.a((target as dn.d0_2).a())
        17 -> dn.g0_2(target as dn.h0_2)
        18 -> dn.i0_2(target as dn.j0_2)
        19 -> dn.k0_2(target as dn.l0_2)
        20 -> (target as dn.n1_2).b.upperBounds.map { dn.m1_2(it, null) }
        21 -> {
            @Suppress("UNCHECKED_CAST")
            val arguments = target as Map<String, Any>
            // Adds, per entry, the value hash XOR 127 times the key hash; arrays hash by content
            // and addition ignores iteration order. Example: one entry with key hash 1 and value
            // hash 0 gives 0 xor 127 = 127; an empty map gives 0.
            var result = 0
            for ((key, value) in arguments) {
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Int overflow wraps around instead of failing.
                result += valueHash xor (key.hashCode() * 127)
            }
            result
        }
        22 -> getMemberScope()
        23 -> {
            val holder = target as `in`.h_2
            // The provider runs once and is then cleared, so a second call on the same holder
            // throws this AssertionError.
            val provider = holder.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            (provider.invoke() as `in`.g_2).also { holder.f = null }
        }
        24 -> getMemberScope()
        25 -> {
            val wrap = target as kn.j_2
            wrap.a.j(wrap.b).m()
        }
        26 -> {
            val source = target as rn.c0_2
            // Emits a.b first, an "under-migration:" entry only when b is non-null, then one
            // "@key:value" per entry of c in iteration order.
            val names = buildList<String> {
                add(source.a.b)
                source.b?.let { migration -> add("under-migration:${migration.b}") }
                for ((key, state) in source.c) {
                    add("@$key:${(state as rn.j0_2).b}")
                }
            }.toTypedArray()
            names
        }
        27, 28 -> getAttributes()
        else -> {
            val source = target as vn.d_2
            // Only the map's values are used; null scopes are skipped, so the array can be shorter
            // than the map.
            val parts = (l4_2.o(source.c.k, vn.q_2.o[0]) as Map<*, *>).values
            val scopes = ArrayList<wo.q_2>()
            for (part in parts) {
                val scope = (source.b.b as un.a_2).d.a(source.c, part as ao.b0_2)
                if (scope != null) {
                    scopes.add(scope)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (v6.i_2.O(scopes) as Collection<ro.m_2>).toTypedArray()
        }
    }
}
