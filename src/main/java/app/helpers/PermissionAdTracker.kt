/*
 * Shows permission and notice dialogs, checks storage permissions, and forwards ad revenue and
 * custom events to the Adjust SDK. It also serves as a supertype explorer, a hierarchy error
 * reporter and a percentage-pair reader. trackAdRevenue converts a Google Mobile Ads AdValue into
 * an AdjustAdRevenue and copies only the fields that are present. The error-reporting callbacks do
 * nothing for non-null input and throw through throwNullArgument when their descriptor is null.
 */
package app.helpers

import android.content.Context
import android.os.Build
import androidx.core.app.h_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import callbacks.DialogAction
import collectionutils.CollectionSizes
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.z7_2
import com.tvcast.chromecast.tv.syleto.R
import common.Action
import core.Component
import descriptors.ArrayLists
import descriptors.CallableMember
import descriptors.Classifier
import deserialization.Explorer
import geometry.Scale
import handlers.NullCallback
import json.ValueReader
import listeners.EnableListener
import measurement.FlagDefaults
import measurement.ValueSupplier
import models.ActivityBinding
import parsing.PinCodeListener
import reporting.HierarchyErrorHandler
import resolve.TypeHelpers
import revenue.RevenueTracker
import app.core.DispatchingSupplier
import types.ClassNode
import types.ClassifierImpl
import ui.BindingAdapters

class PermissionAdTracker : Component, RevenueTracker, HierarchyErrorHandler, Action, ValueSupplier, Explorer, PinCodeListener {

    companion object {

        val instanceOne: PermissionAdTracker = PermissionAdTracker()

        val instanceTwo: PermissionAdTracker = PermissionAdTracker()

        val instanceThree: PermissionAdTracker = PermissionAdTracker()

        val instanceFour: PermissionAdTracker = PermissionAdTracker()

        val instanceFive: PermissionAdTracker = PermissionAdTracker()

        val instanceSix: PermissionAdTracker = PermissionAdTracker()

        var flag: Boolean = false

        val instanceSeven: PermissionAdTracker = PermissionAdTracker()

        val instanceEight: PermissionAdTracker = PermissionAdTracker()

        val instanceNine: PermissionAdTracker = PermissionAdTracker()

        val instanceTen: PermissionAdTracker = PermissionAdTracker()

        val instanceEleven: PermissionAdTracker = PermissionAdTracker()

        // Reports a null argument for one of the error reporting callbacks; always throws.
        fun throwNullArgument(i1: Int) {
            val objArr = arrayOfNulls<Any>(3)
            // Code 1 names the unresolvedSuperClasses parameter and codes 0 and 2 name descriptor.
            // Code 2 selects reportCannotInferVisibility and every other code selects
            // reportIncompleteHierarchy. reportUnresolvedSupertypes passes 0 and
            // validateDescriptor passes 2.
            if (i1 != 1) {
                objArr[0] = "descriptor"
            } else {
                objArr[0] = "unresolvedSuperClasses"
            }
            objArr[1] =
                "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1"
            if (i1 != 2) {
                objArr[2] = "reportIncompleteHierarchy"
            } else {
                objArr[2] = "reportCannotInferVisibility"
            }
            val format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                *objArr
            )
            throw IllegalArgumentException(format)
        }

        /**
         * Shows a notice dialog whose body is featureName and whose positive button passes
         * listener to DialogAction with code 1.
         */
        fun showNoticeDialog(
            activity: FragmentActivity,
            featureName: String,
            listener: EnableListener
        ) {
            val manager: FragmentManager = activity.supportFragmentManager
            val title = activity.getString(R.string.notice)
            // Despite its name, message holds the cancel label, passed in the same argument slot
            // that carries the cancel text in showPermissionSettingsDialog.
            val message = activity.getString(R.string.cancel)
            val positiveButton = activity.getString(R.string.enable)
            BindingAdapters.showDialog(activity, manager, title, featureName, positiveButton, DialogAction(listener, 1), message, NullCallback.noticeCancelled, 1920)
        }

        fun showPermissionSettingsDialog(activity: FragmentActivity) {
            val manager: FragmentManager = activity.supportFragmentManager
            val title = activity.getString(R.string.permission_required)
            val message = activity.getString(R.string.some_permission_required_message)
            val positiveButton = activity.getString(R.string.open_settings)
            // The positive button wraps the activity in DispatchingSupplier with code 12, and
            // dismissal uses NullCallback.permissionCancelled.
            BindingAdapters.showDialog(activity, manager, title, message, positiveButton, DispatchingSupplier(activity, 12), activity.getString(R.string.cancel), NullCallback.permissionCancelled, 1920)
        }

        fun getStoragePermissions(): ArrayList<String> {
            // From API level 33 the broad storage permissions are replaced by per-media-type read
            // permissions, so newer devices ask for images, audio and video separately.
            return if (Build.VERSION.SDK_INT >= 33) {
                ArrayLists.fromArray(arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO))
            } else {
                ArrayLists.fromArray(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }

        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            // Stops at the first permission whose h_2.a result is non-zero and returns false; an
            // empty permission list returns true.
            for (str in permissions) {
                if (h_2.a(context, str) != 0) {
                    return false
                }
            }
            return true
        }
    }

    override fun validateDescriptor(descriptor: CallableMember?) {
        if (descriptor == null) {
            throwNullArgument(2)
        }
    }

    override fun getDurationMillis(): Any {
        FlagDefaults.values
        z7_2.c.get()
        return b8_2.p.a() as Long
    }

    override fun collectSupertypes(descriptor: Any?): Iterable<Any?> {
        // Both casts throw ClassCastException unless descriptor is a ClassifierImpl. Each
        // supertype is then mapped to its classifier, in supertype order.
        val classifier = descriptor as Classifier
        TypeHelpers.flags
        val supertypes = (classifier as ClassifierImpl).supertypes()
        val result = ArrayList<Any?>(CollectionSizes.sizeOrDefault(supertypes, 10))
        for (supertype in supertypes) {
            result.add((supertype as ClassifierImpl).classifier())
        }
        return result
    }

    override fun reportUnresolvedSupertypes(descriptor: ClassNode?, unresolvedSuperClasses: ArrayList<*>?) {
        // Only descriptor is checked, and throwNullArgument(0) reports it under
        // reportIncompleteHierarchy.
        if (descriptor == null) {
            throwNullArgument(0)
        }
    }

    fun trackAdRevenue(value: AdValue, info: ResponseInfo?) {
        // Does nothing without response info or a loaded adapter response.
        if (info == null) return
        val adapterResponseInfo: AdapterResponseInfo = info.getLoadedAdapterResponseInfo() ?: return

        // AdValue gives micros, so 2,500,000 micros becomes a revenue of 2.5 in the reported
        // currency.
        val util = ActivityBinding(value.getValueMicros() / 1000000.0, value.getCurrencyCode(), null, adapterResponseInfo.getAdSourceName(), null, null)

        // Revenue is set only when both amount and currency are present, and each field below is
        // copied only when non-null, so anything else stays unset on adjustAdRevenue.
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")

        (util.revenue as Double?)?.let { revenue ->
            (util.currency as String?)?.let { currency ->
                adjustAdRevenue.setRevenue(revenue, currency)
            }
        }

        (util.impressions as Int?)?.let {
            adjustAdRevenue.setAdImpressionsCount(it)
        }

        (util.network as String?)?.let {
            adjustAdRevenue.adRevenueNetwork = it
        }

        (util.unit as String?)?.let {
            adjustAdRevenue.adRevenueUnit = it
        }

        (util.placement as String?)?.let {
            adjustAdRevenue.adRevenuePlacement = it
        }

        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    fun trackEvent(eventToken: String, value: Double?, currency: String?, deduplicationId: String?) {
        // Revenue is attached only when both value and currency are given, and a null
        // deduplicationId leaves the event without one.
        val event = AdjustEvent(eventToken)
        if (value != null && currency != null) {
            event.setRevenue(value, currency)
        }
        deduplicationId?.let {
            event.setDeduplicationId(it)
        }
        Adjust.trackEvent(event)
    }

    // Reads two percentages, optionally wrapped in an array, and scales them by the given factor.
    override fun readFloatPair(reader: ValueReader, scale: Float): Any {
        // When peek returns 1, the reader enters an array here and closes it after the two
        // numbers.
        var isArray: Boolean = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        var x: Float = reader.nextDouble().toFloat()
        var y: Float = reader.nextDouble().toFloat()
        // Values after the first two are skipped, so endArray finds the reader at the end of the
        // array.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        // Inputs are percentages: [50, 25] with scale 2 gives x 1.0 and y 0.5.
        return Scale((x / 100.0f) * scale, ((y / 100.0f) * scale))
    }
}
