// The shrinker's member names that AppHelper's library cases call on classes the build serves
// (AndroidX lifecycle and preference), each handing on to the public member it stands for.
package app.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleRegistryOwner
import androidx.preference.EditTextPreference
import androidx.preference.Preference

internal fun LifecycleRegistryOwner.o(): LifecycleRegistry = lifecycle

internal fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)

internal fun LifecycleOwner.a(): Lifecycle = lifecycle

/** The preference's text; TextUtils.isEmpty reads a missing one as empty. */
internal val EditTextPreference.o: String get() = text ?: ""

internal val Preference.b: Context get() = context
