/*
 * Packs many unrelated callbacks into one function object, where caseId picks the behaviour and
 * target and payload hold the objects that behaviour works on. Calls come in through invoke(Any?),
 * which casts the argument for the case. Boolean cases (4–8, 10–14) go to invoke(Boolean), error
 * cases (0, 18 and unlisted ids) go to invoke(Throwable?), server-instance cases (15, 19, 20) go
 * to handleApplicationEvent, and name cases (22, 27) go to resolveClassByName. The Boolean cases
 * drive the remote-control and casting screens: they send keys, show an ad dialog before some
 * actions and start player activities. The other cases complete futures, wire web-server routes
 * and pipelines, and resolve classes, enum entries and type qualifiers for Kotlin reflection.
 */
package app.callback2

import app.adapter.ItemViewHolder as BaseViewHolder
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import app.shared.DispatchRunnable as ManagerTask
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import annotationimpl.JavaAnnotationWrapper
import annotations.AnnotationData
import services.AppServiceLocator
import channels.ChannelSink
import com.bumptech.glide.d_2
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.VolumeControl
import com.facebook.appevents.i_2
import com.facebook.login.LoginFragment
import com.facebook.p_2
import com.google.android.gms.internal.ads.h80
import app.databinding.ItemFileBinding as ItemFileItemLayoutBinding
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.CastDevice
import com.syleto.tvcast.model.model.MediaType as CastFeature
import com.syleto.tvcast.model.model.CastMenu
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType2 as MediaType
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.model.model.RemoteKey.*
import com.syleto.tvcast.model.model.getKeyCode
import com.syleto.tvcast.model.model.getToAndroidKeyCode
import com.syleto.tvcast.model.model.getToSamsungKeyCode
import com.syleto.tvcast.model.model.getToSonyKeyCode
import com.syleto.tvcast.model.service.isAudio
import com.syleto.tvcast.model.service.isImage
import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.AlbumDetailActivity
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.fragment.AdsLoadingDialogFragment
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.main.fragment.SamsungKeyFunctionDialogFragment
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.KeyboardDialogFragment
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SonyRemoteFragment
import com.syleto.tvcast.ui.remote.utils.sony.SonyKeyCode
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import remote.connection.RemoteConnectionManager as ConnectionManager
import core.CompletableHandle
import core.CompletionHandle
import core.DeferredValue
import extensions.putExtras as putPairs
import dates.DateConverter
import app.util.Delays as DelayUtils
import dialogs.FragmentUtils
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as DeclaredClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceElements
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor as EnumEntryDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorIds
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass as ClassFileResult
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeserializedEnumClass
import dispatchers.HandlerDispatcher
import enhancement.TypeEnhancement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryInfo
import enumtables.EnumEntriesTable
import app.tvcast.callbacks.AllFileLambda as FileTabAction
import futures.FutureCompleter
import helpers.Utilities
import interceptors.PipelineInterceptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as JavaClassImpl
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as JavaClassModel
import lazyjava.ClassLookupRequest
import lazyjava.ClassMemberScope
import lazyjava.ClassNotFound
import lazyjava.FoundClass
import lazyjava.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor as JavaClassDescriptor
import lazyjava.PackageScope
import lazyjava.ScopeComputation
import lazyjava.SyntheticClass
import app.util.take
import lookup.ClassLookupResult
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind as ClassFileKind
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import org.json.JSONException
import org.json.JSONObject
import androidx.core.util.Pair as SharedElementPair
import pipelinecore.Phase
import pipelines.IncomingPipeline
import qualifiers.QualifierIndex
import qualifiers.TypeQualifiers
import qualifiers.TypeWithQualifiers
import remoteactions.PendingAction
import remotecallbacks.PinCodeListener
import remotecallbacks.SonyRemoteCallback
import remotelisteners.AdsFinishedListener
import remotelisteners.InputPickerListener
import remotelisteners.VolumeMuteListener
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request as FinderRequest
import resolution.TypeUsagePosition
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import responsephases.OutgoingPhases
import routing.RouteNode
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as ReflectClassFile
import runtime.ReflectClassFinder
import samsungtv.SamsungKeyCode
import sdkcheck.SdkValidation
import serverapp.AppEnvironment
import serverapp.ServerApplication
import serverapp.ServerSetup
import servercalls.PipelineCall
import serverevents.ServerEvents
import serverevents.ServerInstance
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory as SourceElementFactory
import startup.StartupTiming
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockedStorage
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue as ValueFactory
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider as GeneratedPartsProvider
import app.tvcast.store.ActionLambda as DeferredTask
import kotlin.concurrent.thread
import androidx.core.app.ActivityOptionsCompat
import types.KotlinTypeModel
import types.TypeProjectionModel
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import typesystem.TypeSystemContext
import typeutils.AnnotationNames
import typeutils.TypeChecks
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import webserver.EventHandler
import webserver.RouteConfig
import webserver.RouteHandler
import webserver.TransformInterceptor
import webserver.WebServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Lambda(1) gives the object an arity of one, so it can go anywhere a one-argument function is
 * expected. Nothing checks types up front: if target or payload does not match what the case
 * expects, the cast fails with ClassCastException only when invoke runs.
 */
class RemoteActionCallback(
    target: Any?,
    caseId: Int,
    payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Handles the cases whose argument is a Boolean. In every case a false argument does nothing,
     * except case 5, which passes false on to the target callback.
     */
    fun invoke(z: Boolean) {
        when (this.caseId) {
            // Case 4: target is the remote fragment and payload is the pressed RemoteKey. Keys in
            // listKey get their own branch below; every other key goes to the KeyControl section
            // after this when.
            4 -> {
                if (z) {
                    val fragment = target as BaseRemoteFragment<*, *>
                    val key = payload as RemoteKey
                    // Acts as the set of keys the first when handles. A key added to this list but
                    // not given a branch there does nothing, because it also skips the KeyControl
                    // section.
                    val listKey = arrayListOf(
                        MUTE, POWER, VOLUME_DOWN, VOLUME_UP, CHANNEL_DOWN,
                        CHANNEL_UP, KEYBOARD, MANUAL, LIVE, INPUT
                    )
                    when (key) {
                        MUTE -> {
                            // The mute state is read asynchronously. VolumeMuteListener receives
                            // the answer together with the control and the fragment, so no toggle
                            // happens here.
                            val device = ConnectionManager.getInstance().device
                            val volumeControl =
                                device?.getCapability(VolumeControl::class.java)
                            if (volumeControl == null) {
                                fragment.showNotSupported()
                            } else {
                                volumeControl.getMute(VolumeMuteListener(volumeControl, fragment))
                            }
                        }

                        // Without the PowerControl capability the press only reports "not
                        // supported", and isRemoteEnabled stays as it was.
                        POWER -> {
                            val device = ConnectionManager.getInstance().device
                            val powerControl = device?.getCapability(PowerControl::class.java)
                            if (powerControl == null) {
                                fragment.showNotSupported()
                            } else {
                                // The flag is flipped before the command is sent. The new value
                                // decides the command: if isRemoteEnabled goes from false to true,
                                // powerOff is sent; if it goes from true to false, powerOn is
                                // sent.
                                val newValue = !fragment.isRemoteEnabled
                                fragment.isRemoteEnabled = newValue
                                if (newValue) {
                                    powerControl.powerOff(null)
                                } else {
                                    powerControl.powerOn(null)
                                }
                            }
                        }

                        // adjustVolume and changeChannel take true for up and false for down. The
                        // fragment does the sending.
                        VOLUME_DOWN -> {
                            fragment.adjustVolume(false)
                        }

                        VOLUME_UP -> {
                            fragment.adjustVolume(true)
                        }

                        CHANNEL_DOWN -> {
                            fragment.changeChannel(false)
                        }

                        CHANNEL_UP -> {
                            fragment.changeChannel(true)
                        }

                        // The dialog is shown on childFragmentManager, so it belongs to this
                        // fragment rather than to the activity.
                        KEYBOARD -> {
                            val dialog = KeyboardDialogFragment()
                            FragmentUtils.showDialog(dialog, fragment.childFragmentManager)
                        }

                        // MANUAL and LIVE both go through launchAppOnTv, each with the fixed app
                        // id given here.
                        MANUAL -> {
                            fragment.launchAppOnTv("com.webos.app.tvuserguide")
                        }

                        LIVE -> {
                            fragment.launchAppOnTv("com.webos.app.livetv")
                        }

                        // The input picker needs ExternalInputControl. InputPickerListener gets
                        // the fragment so it can report the outcome there.
                        INPUT -> {
                            val extenderInputControl = ConnectionManager.getInstance().device
                                ?.getCapability(ExternalInputControl::class.java)
                            if (extenderInputControl == null) {
                                fragment.showNotSupported()
                            } else {
                                extenderInputControl
                                    .launchInputPicker(InputPickerListener(fragment))
                            }
                        }

                        else -> {
                        }
                    }
                    // Second stage, for navigation and other keys. It is reached only for keys
                    // outside listKey, so keys handled above are never sent twice.
                    if (!listKey.contains(key)) {
                        val keyControl: KeyControl? =
                            ConnectionManager.getInstance().device?.getCapability(KeyControl::class.java)
                        // If the device or its KeyControl is missing, any key of this group only
                        // shows "not supported".
                        if (keyControl == null) {
                            fragment.showNotSupported()
                        } else {
                            when (key) {
                                HOME -> {
                                    keyControl.home(null)
                                }

                                DOWN -> {
                                    keyControl.down(null)
                                }

                                LEFT -> {
                                    keyControl.left(null)
                                }

                                RIGHT -> {
                                    keyControl.right(null)
                                }

                                OK -> {
                                    keyControl.ok(null)
                                }

                                // keyControl.sendKeyCode(ENTER) is used only when d_2.N(device)
                                // equals the string tested here. Any other device, or a null
                                // device, gets keyControl.ok instead.
                                ENTER -> {
                                    val device = ConnectionManager.getInstance().device
                                    if (device != null && d_2.N(device) == "LG") {
                                        keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null)
                                    } else {
                                        // Logic thông thường cho các nhà sản xuất khác
                                        keyControl.ok(null)
                                    }
                                    // okCount grows on every ENTER, whichever command was sent.
                                    // AdSessionState is shared with cases 13 and 14, which count
                                    // their own OK presses too.
                                    AdSessionState.okCount++
                                }

                                BACK -> {
                                    keyControl.back(null)
                                }

                                UP -> {
                                    keyControl.up(null)
                                }

                                else -> {
                                    // Keys without a branch are sent as special keys only when the
                                    // KeyControl object is a WebOSTVService. For any other service
                                    // the press is dropped without a message.
                                    if (!listKey.contains(key)) {
                                        (keyControl as? WebOSTVService)?.sendSpecialKey(
                                            key.getKeyCode(),
                                            null
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Case 5 gates an action behind the connection and an ad. target is the (Boolean) ->
            // Unit result callback and payload is the fragment. A false argument is passed
            // straight back as false.
            5 -> {
                if (!z) {
                    (target as (Boolean) -> Unit).invoke(false)
                } else if (ConnectionManager.getInstance().isConnected()) {
                    val activity = (payload as BaseRemoteFragment<*, *>).requireActivity()
                    // Wraps the callback so the same action can run now or be given to the ads
                    // dialog to run after the ad.
                    val action = PendingAction(1, target as (Boolean) -> Unit)
                    // Premium users always run the action at once, and remoteCount is not touched
                    // for them.
                    if (AppServiceLocator.getInstance().isPremium()) {
                        action.invoke()
                    } else {
                        // The counter grows before the test, so the dialog appears on every fourth
                        // gated press. Counts 1, 2 and 3 run the action directly; count 4 shows
                        // the dialog; 5 runs directly again.
                        AdSessionState.remoteCount++
                        if (AdSessionState.remoteCount % 4 == 0) {
                            val dialog = AdsLoadingDialogFragment()
                            dialog.onAdsFinished = AdsFinishedListener(action)
                            FragmentUtils.showDialog(dialog, activity.supportFragmentManager)
                        } else {
                            action.invoke()
                        }
                    }
                } else {
                    // Not connected: the device picker opens with IS_PICK_DEVICE set, and the
                    // callback gets false at once instead of waiting for a connection.
                    val context = (payload as BaseRemoteFragment<*, *>).requireContext()
                    val pairs = arrayOf<Pair<String, Any?>>("IS_PICK_DEVICE" to true)
                    val intent = Intent(context, ConnectDeviceActivity::class.java)
                    intent.putPairs(*pairs)
                    context.startActivity(intent)
                    (target as (Boolean) -> Unit).invoke(false)
                }
            }

            // Case 6: a true result hands the chosen CastMenu to CastFragment.handleHomeClick for
            // the target fragment.
            6 -> if (z) {
                CastFragment.handleHomeClick(target as CastFragment, payload as CastMenu)
            }

            // Case 7: a file was picked in an album. Its event is logged first, then the album's
            // current media type (not the file's own type) decides which player opens.
            7 -> {
                if (z) {
                    val activity = target as AlbumDetailActivity
                    val file = payload as FileModel

                    activity.eventTracker.logEvent(file.eventName)

                    when (activity.viewModel.mediaType.value) {
                        MediaType.VIDEO -> {
                            val pairs = arrayOf<Pair<String, Any?>>("FILE" to file)
                            val intent = Intent(activity, PlayVideoActivity::class.java)
                            intent.putPairs(*pairs)
                            activity.startActivity(intent)
                        }
                        MediaType.IMAGE -> {
                            // Position of the picked file in the full album list by id, or -1 if
                            // it is absent. take gets the limit 100 and this position to choose
                            // the slice sent to the image screen.
                            val index = (activity.viewModel.items as ArrayList<FileModel>).indexOfFirst { fileModel -> fileModel.id == file.id }
                            val list = (activity.viewModel.items as ArrayList<FileModel>).take(100, index)

                            // The row's icon at that layout position becomes the shared element of
                            // the "Transition" scene animation into CastImageActivity.
                            val viewHolder = activity.binding.recyclerView
                                .findViewHolderForLayoutPosition(index) as BaseViewHolder?
                            val sharedElement =
                                (viewHolder?.binding as ItemFileItemLayoutBinding).icon as View
                            // IMAGE_INDEX is searched again inside the slice, because the file's
                            // position there can differ from its position in the full list. max
                            // turns a missing -1 into 0.
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "IMAGES" to ArrayList(list),
                                "IMAGE_INDEX" to max(0, list.indexOfFirst { fileModel -> fileModel.id == file.id }),
                            )
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity,
                                    SharedElementPair(sharedElement, "Transition"),
                                )
                            val intent = Intent(activity, CastImageActivity::class.java)
                            intent.putPairs(*pairs)
                            // ContextCompat.startActivity is used so the transition options bundle
                            // goes along with the intent.
                            ContextCompat.startActivity(activity, intent, options.toBundle())
                        }
                        MediaType.MUSIC -> {
                            val pairs = arrayOf<Pair<String, Any?>>("FILE" to file)
                            val intent = Intent(activity, PlayAudioActivity::class.java)
                            intent.putPairs(*pairs)
                            activity.startActivity(intent)
                        }
                        else -> {

                        }
                    }
                }
            }
            // Case 8: a true result lets the target ConnectDeviceActivity connect to the
            // CastDevice in payload.
            8 -> {
                if (z) {
                    (target as ConnectDeviceActivity).handleConnectClick(
                        payload as CastDevice,
                    )
                }
            }

            // Case 10: casts a downloaded Drive file. It is created by case 9 once a device is
            // connected. The event name and the activity both follow file.type.
            10 -> {
                if (z) {
                    val activity = target as GoogleDriverActivity
                    val file = payload as FileModel

                    // The when is used as a value with no else, so it must cover every value of
                    // this MediaType. A new media type would have to be added here.
                    val eventName = when (file.type) {
                        MediaType.VIDEO -> "CAST_DRIVE_VIDEO"
                        MediaType.IMAGE -> "CAST_DRIVE_IMAGE"
                        MediaType.MUSIC -> "CAST_DRIVE_AUDIO"
                    }
                    activity.eventTracker.logEvent(eventName)

                    when (file.type) {
                        MediaType.VIDEO -> {
                            val pairs = arrayOf<Pair<String, Any?>>("FILE" to file)
                            val intent = Intent(activity, PlayVideoActivity::class.java)
                            intent.putPairs(*pairs)
                            activity.startActivity(intent)
                        }
                        MediaType.IMAGE -> {
                            // A Drive image is sent as a one-item list, so IMAGE_INDEX is always
                            // 0.
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "IMAGES" to arrayListOf(file),
                                "IMAGE_INDEX" to 0,
                            )
                            val intent = Intent(activity, CastImageActivity::class.java)
                            intent.putPairs(*pairs)
                            activity.startActivity(intent)
                        }
                        MediaType.MUSIC -> {
                            val pairs = arrayOf<Pair<String, Any?>>("FILE" to file)
                            val intent = Intent(activity, PlayAudioActivity::class.java)
                            intent.putPairs(*pairs)
                            activity.startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }

            // Case 11: after a 500 ms delay, FileTabAction runs with the fragment and file
            // (FileTabAction's mode argument is 1).
            11 -> if (z) {
                DelayUtils.runDelayed(
                    500L,
                    FileTabAction(target as AllFileTabFragment, payload as FileModel, 1),
                )
            }

            // Case 12: target is the RemoteKey and payload is the AndroidRemoteFragment. VOICE
            // starts or stops recording if RECORD_AUDIO is granted, and asks for the permission
            // otherwise.
            12 -> {
                if (z) {
                    val key = target as RemoteKey
                    if (key == VOICE) {
                        val fragment = payload as AndroidRemoteFragment
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.RECORD_AUDIO,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            fragment.toggleRecording()
                        } else {
                            fragment.requestRecordPermission()
                        }
                    } else {
                        // Keys with no Android key code are ignored. Mapped keys are sent through
                        // ManagerTask on a new thread, so the manager call does not run on the
                        // calling thread.
                        val androidKey = key.getToAndroidKeyCode()
                        if (androidKey != null) {
                            val manager = (payload as AndroidRemoteFragment).androidRemoteManager
                            Thread(ManagerTask(manager, 23, androidKey)).start()
                        }
                    }
                }
            }

            // Case 13: the same Boolean result drives the SamsungRemoteFragment in payload.
            // FUNCTION opens the key-function dialog, and PinCodeListener passes its result back
            // to the fragment.
            13 -> {
                if (z) {
                    val key = target as RemoteKey
                    if (key == FUNCTION) {
                        val dialog = SamsungKeyFunctionDialogFragment()
                        val fragment = payload as SamsungRemoteFragment
                        dialog.actionHandler = PinCodeListener(fragment)
                        FragmentUtils.showDialog(dialog, fragment.childFragmentManager)
                    } else {
                        var samsungCode = key.getToSamsungKeyCode()
                        if (samsungCode != null) {
                            // The play key alternates on each press. If isFirstLoad is true,
                            // MEDIA_PAUSE is sent and the flag becomes false; the next press sends
                            // MEDIA_PLAY and sets it back to true.
                            if (samsungCode == SamsungKeyCode.MEDIA_PLAY) {
                                val fragment = payload as SamsungRemoteFragment
                                val isFirstLoad = fragment.isFirstLoad
                                samsungCode = if (isFirstLoad) SamsungKeyCode.MEDIA_PAUSE else SamsungKeyCode.MEDIA_PLAY
                                fragment.isFirstLoad = !isFirstLoad
                            }

                            // The guide key does not use the JSON message below. A DeferredTask
                            // built with the session, mode 8 and the fixed string runs on a new
                            // thread, and no counter changes.
                            if (samsungCode == SamsungKeyCode.KEY_GUIDE) {
                                val session =
                                    (payload as SamsungRemoteFragment).tvConnector.session

                                if (session != null) {
                                    thread { DeferredTask(session, 8, "20192100004").invoke() }
                                }
                            } else {
                                // Đếm lượt bấm theo thứ tự mã phím: 11 là OK, 20 và 21 là âm lượng
                                when (samsungCode.ordinal) {
                                    // This matches on ordinal, so the counters depend on the
                                    // declaration order of SamsungKeyCode. Inserting or reordering
                                    // entries changes which keys are counted.
                                    11 -> AdSessionState.okCount++
                                    20,
                                    21,
                                    -> AdSessionState.volumeCount++
                                }

                                // Presses are counted even when no session is open. In that case
                                // the key is simply not sent.
                                val session =
                                    (payload as SamsungRemoteFragment).tvConnector.session
                                if (session != null) {
                                    val paramCode = samsungCode.code
                                    // Builds the message with method ms.remote.control and a
                                    // params object holding the click command and the key's code.
                                    // It is sent even if a put throws; it then holds only the
                                    // fields added before the failure.
                                    val jsonObject = JSONObject()
                                    val jsonParams = JSONObject()
                                    try {
                                        jsonParams.put("Cmd", "Click")
                                        jsonParams.put("DataOfCmd", paramCode)
                                        jsonParams.put("Option", "false")
                                        jsonParams.put("TypeOfRemote", "SendRemoteKey")
                                        jsonObject.put("method", "ms.remote.control")
                                        jsonObject.put("params", jsonParams)
                                        Log.d("sendKeyEvent", paramCode)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    session.send(jsonObject)
                                }
                            }
                        } else {
                            (payload as SamsungRemoteFragment).handleUnmappedKey(key)
                        }
                    }
                }
            }

            else -> {
                // Case 14 and any other Boolean-routed id without its own branch: target is the
                // RemoteKey and payload is the SonyRemoteFragment. Keys with no Sony code show
                // "not supported".
                if (z) {
                    val sonyKey = (target as RemoteKey).getToSonyKeyCode()
                    if (sonyKey == null) {
                        (payload as SonyRemoteFragment).showNotSupported()
                    } else {
                        var key = sonyKey
                        // Play alternates in the same way as the other remote: firstLoad true
                        // sends Pause and clears the flag; the next press sends Play and sets it
                        // again.
                        if (key == SonyKeyCode.Play) {
                            val fragment = payload as SonyRemoteFragment
                            key = if (fragment.firstLoad) SonyKeyCode.Pause else SonyKeyCode.Play
                            fragment.firstLoad = !fragment.firstLoad
                        }
                        // The device IP is required for both mute and command sending. Without a
                        // connected device the press shows "not supported".
                        val deviceIpAddress: String? =
                            ConnectionManager.getInstance().device?.ipAddress
                        // Mute flips the fragment's local isMuted and sends the new value, so a
                        // missed command leaves the local flag out of step with the TV. Mute is
                        // not counted.
                        if (deviceIpAddress == null) {
                            (payload as SonyRemoteFragment).showNotSupported()
                        } else if (key == SonyKeyCode.Mute) {
                            (payload as SonyRemoteFragment).isMuted =
                                !(payload as SonyRemoteFragment).isMuted
                            (payload as SonyRemoteFragment).sonyClient?.setMute(
                                deviceIpAddress,
                                (payload as SonyRemoteFragment).isMuted,
                            )
                        } else {
                            // Volume keys and Confirm add to the shared counters before the
                            // command is sent. If sonyClient is null, nothing is sent, but the
                            // count still grows.
                            when (key) {
                                SonyKeyCode.VolumeUp,
                                SonyKeyCode.VolumeDown,
                                -> {
                                    AdSessionState.volumeCount++
                                }
                                SonyKeyCode.Confirm -> {
                                    AdSessionState.okCount++
                                }
                                else -> {
                                }
                            }
                            (payload as SonyRemoteFragment).sonyClient?.sendCommand(
                                key,
                                deviceIpAddress,
                                SonyRemoteCallback(payload as SonyRemoteFragment),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Function1 entry point. Side-effect cases return Unit. Case 21 returns a collection, 22 and
     * 27 a class descriptor or null, 23 a descriptor or null, 24 qualifiers, 25 a Boolean and 26 a
     * list or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            // Case 3: a login activity result. -1 is RESULT_OK. On success,
            // SdkValidation.checkInitialized() runs first, then the result goes to the object m0()
            // returns on the LoginFragment target. Any other code finishes the payload activity.
            3 -> {
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                if (resultCode == -1) {
                    val client = (target as LoginFragment).m0()
                    SdkValidation.checkInitialized()
                    client.onActivityResult(p_2.i, resultCode, result.data)
                } else {
                    (payload as FragmentActivity).finish()
                }
                return Unit
            }

            // Each of these ids is routed to invoke(Boolean), so the argument must be a Boolean.
            4, 5, 6, 7, 8, 10, 11, 12, 13, 14 -> {
                invoke(p1 as Boolean)
                return Unit
            }

            // Case 9: a Drive download finished. The waiting dialog is always dismissed. A null
            // file stops here, with no message.
            9 -> {
                val file = p1 as File?
                val activity = target as GoogleDriverActivity
                activity.waitingDialog.dismiss()
                if (file != null) {
                    val absolutePath = file.absolutePath
                    val fileModel = FileModel(fullPath = absolutePath)
                    val driveFile = payload as com.google.api.services.drive.model.File
                    fileModel.fileName = driveFile.name
                    // A file is an image if isImage is true, otherwise audio if isAudio is true.
                    // Everything else is treated as video.
                    fileModel.type = if (driveFile.isImage()) {
                        MediaType.IMAGE
                    } else if (driveFile.isAudio()) {
                        MediaType.MUSIC
                    } else {
                        MediaType.VIDEO
                    }
                    // When connected, the permission check goes through a new case-10 callback,
                    // which plays the file on a true result. When not connected, selectedFile is
                    // stored on the activity before the device picker starts through
                    // signInLauncher.
                    if (ConnectionManager.getInstance().isConnected()) {
                        activity.checkCastPermission(
                            CastFeature.GOOGLE_DRIVER,
                            RemoteActionCallback(activity, 10, fileModel)::invoke,
                        )
                    } else {
                        activity.selectedFile = fileModel
                        val intent = Intent(activity, ConnectDeviceActivity::class.java)
                        intent.putExtra("IS_PICK_DEVICE", true)
                        activity.signInLauncher.launch(intent)
                    }
                }
                return Unit
            }

            // Server lifecycle events: 15 on stop, 19 on start or reload, and 20 after start. The
            // argument must be a ServerInstance.
            15, 19, 20 -> {
                handleApplicationEvent(p1 as ServerInstance)
                return Unit
            }

            // Case 16: adds a RouteHandler for the target server and payload config to the route,
            // then drops the route's cachedPipeline. Keep these two steps together whenever
            // handlers change.
            16 -> {
                val route = p1 as RouteNode
                val handler = RouteHandler(target as WebServer, payload as RouteConfig, null, 0)
                route.handlers.add(handler)
                route.cachedPipeline = null
                return Unit
            }

            // Case 17: reads into the buffer and stores the byte count in the shared IntRef.
            // ReadableByteChannel.read gives -1 at end of stream and may give 0 when the buffer
            // has no room.
            17 -> {
                val buffer = p1 as ByteBuffer
                (target as Ref.IntRef).element = (payload as ReadableByteChannel).read(buffer)
                return Unit
            }

            18 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            // Case 21: the functions that can serve as an accessor with the given name. If the
            // name is the property's own, the answer is just the property. Otherwise it is the
            // inherited functions followed by the scope's own functions.
            21 -> {
                val accessorName = p1 as SimpleName
                val property = target as PropertyDescriptorImpl
                val collection: Collection<Any?> = if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = payload as ClassMemberScope
                    val list = ClassMemberScope.collectOwnFunctions(scope, accessorName)
                    (ClassMemberScope.collectInheritedFunctions(scope, accessorName) as Collection<Any?>) + list
                }
                return collection
            }

            22, 27 -> return resolveClassByName(p1 as SimpleName)

            // Case 23: resolves a top-level class in a package scope. The ClassId is the scope's
            // package name plus the requested name. A Java class carried by the request is loaded
            // by name through the class loader. Otherwise the Kotlin class file is looked up by
            // ClassId with MetadataVersion.INSTANCE.
            23 -> {
                val request = p1 as ClassLookupRequest
                val scope = target as PackageScope
                val packageName = scope.packageFragment.fqName
                val classId = ClassIdentifier(packageName, request.name)
                val packageContext = scope.context
                var javaClass: JavaClassModel? = request.javaClass
                val classFile: ClassFileResult?
                if (javaClass != null) {
                    val finder = ((payload as ResolverContext).components as ResolverComponents).kotlinClassFinder
                    val reflectFinder = finder as ReflectClassFinder
                    val className = (javaClass as JavaClassImpl).fqName.asString()
                    val loadedClass = Utilities.loadClass(reflectFinder.classLoader, className)
                    classFile = if (loadedClass != null) {
                        // If loading fails, or h80.f gives null, classFile stays null, and the
                        // lookup continues as a class-file miss.
                        val reflectClass = h80.f(loadedClass)
                        if (reflectClass != null) ClassFileResult(reflectClass, null) else null
                    } else {
                        null
                    }
                } else {
                    val finder = ((payload as ResolverContext).components as ResolverComponents).kotlinClassFinder
                    classFile = (finder as ReflectClassFinder).findClassFile(classId, MetadataVersion.INSTANCE)
                }
                val binaryClass = classFile?.kotlinJvmBinaryClass
                val binaryClassId = if (binaryClass != null) {
                    (binaryClass as ReflectClassFile).classId
                } else {
                    null
                }
                var found: Any? = null
                // Only a missing id, or one that is neither nested nor local, goes further. A
                // nested or local binary class makes this case return null.
                if (binaryClassId == null || !binaryClassId.isNestedClass && !binaryClassId.isLocal) {
                    var lookup: ClassLookupResult = ClassNotFound
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ReflectClassFile
                        // Only the CLASS kind is deserialized into a descriptor. Any other header
                        // kind counts as synthetic and returns null, with no Java fallback.
                        if (reflectClass.classHeader.kind as ClassFileKind == ClassFileKind.CLASS) {
                            val deserializer = (packageContext.components as ResolverComponents).deserializedDescriptorResolver
                            val classData = binaryClass
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                deserializer.resolveClass(classData)
                            }
                            // If deserialization gives null, the lookup stays ClassNotFound, so
                            // the Java path below still runs.
                            if (descriptor != null) {
                                lookup = FoundClass(descriptor)
                            }
                        } else {
                            lookup = SyntheticClass
                        }
                    }
                    when (lookup) {
                        is FoundClass -> found = lookup.descriptor
                        is SyntheticClass -> {
                        }
                        is ClassNotFound -> {
                            // The Java finder is asked only when the request did not already carry
                            // a Java class.
                            if (javaClass == null) {
                                javaClass = ((payload as ResolverContext).components as ResolverComponents)
                                    .finder.findClass(FinderRequest(classId, null, null))
                            }
                            val javaClassName = if (javaClass != null) {
                                (javaClass as JavaClassImpl).fqName
                            } else {
                                null
                            }
                            // The class must sit directly in this package. For example, a.b.C is
                            // accepted for fragment a.b, while a.b.c.D or a root name gives null.
                            if (javaClassName != null && !javaClassName.isRoot()) {
                                val parentName = javaClassName.parent()
                                val packageFragment = scope.packageFragment
                                if (parentName == packageFragment.fqName) {
                                    val context = payload as ResolverContext
                                    found = JavaClassDescriptor(context, packageFragment, javaClass!!, null)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return found
            }

            // Case 24: qualifiers for a type position. The byIndex map of the QualifierIndex
            // target wins when it has an entry. Otherwise the payload array is used if the index
            // is in range, and EMPTY is the fallback. For an array of 3, index 5 or -1 gives
            // EMPTY.
            24 -> {
                val index = (p1 as Number).toInt()
                val qualifierIndex = target as QualifierIndex?
                if (qualifierIndex != null) {
                    val byIndex = qualifierIndex.byIndex
                    if (byIndex != null) {
                        val qualifiers = (byIndex as Map<*, *>)[index] as TypeQualifiers?
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val allQualifiers = payload as Array<TypeQualifiers>
                if (index >= 0 && index <= allQualifiers.lastIndex) {
                    return allQualifiers[index]
                }
                return TypeQualifiers.EMPTY
            }

            // Case 25: decides whether an annotation applies to the type. A JavaAnnotationWrapper
            // has its arguments resolved first. An external Java annotation, or any annotation in
            // type-parameter-bound position, counts at once.
            25 -> {
                val enhancement = target as TypeEnhancement
                val type = (payload as TypeWithQualifiers).type
                val annotation = p1 as AnnotationData
                if (annotation is JavaAnnotationWrapper) {
                    annotation.resolveArguments()
                }
                if (annotation is JavaAnnotationDescriptor) {
                    if (annotation.isExternal ||
                        enhancement.position as TypeUsagePosition == TypeUsagePosition.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                // Otherwise the annotation counts only if the type is enhanceable and the
                // annotation's @Target names TYPE. A missing Target argument gives false.
                if (type != null && TypeChecks.isEnhanceable(type as KotlinTypeModel)) {
                    val reader = enhancement.annotationReader()
                    val targetArgument = reader.findAnnotation(annotation, AnnotationNames.TARGET)
                    val isTypeTarget = targetArgument != null &&
                        reader.targetNames(targetArgument, false).any { name -> name == "TYPE" }
                    if (isTypeTarget) {
                        return true
                    }
                }
                return false
            }

            // Case 26: the qualified type arguments of the given type, each paired with its type
            // parameter. The result is null if there is no type, constructor or parameter list.
            26 -> {
                val item = p1 as TypeWithQualifiers
                val enhancement = target as TypeEnhancement
                val type = item.type
                // With skipFlexible set, any flexible type that has a lower bound gives null, so
                // its arguments are not visited.
                if (enhancement.skipFlexible) {
                    val lowerBound = if (type != null) {
                        val typeSystem = payload as TypeSystemContext
                        val flexibleType = typeSystem.asFlexibleType(type)
                        if (flexibleType != null) typeSystem.lowerBound(flexibleType) else null
                    } else {
                        null
                    }
                    if (lowerBound != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeSystem = payload as TypeSystemContext
                    val typeConstructor = typeSystem.typeConstructor(type)
                    if (typeConstructor != null) {
                        val parameters = typeSystem.parameters(typeConstructor)
                        if (parameters != null) {
                            val arguments = typeSystem.arguments(type) as Iterable<*>
                            // zip stops at the shorter list, so surplus parameters or arguments
                            // are dropped. A star projection gets a null type but keeps the parent
                            // qualifiers. Any other argument combines the parent qualifiers with
                            // its own annotations.
                            return (parameters as Iterable<*>).zip(arguments) { parameter, argument ->
                                val projection = argument as TypeProjectionModel
                                val typeParameter = parameter as TypeParameterMarker
                                val qualifiers = item.qualifiers
                                if (typeSystem.isStarProjection(projection)) {
                                    TypeWithQualifiers(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType = typeSystem.argumentType(projection)
                                    val computed = enhancement.annotationReader()
                                        .computeQualifiers(qualifiers, argumentType.annotations)
                                    TypeWithQualifiers(argumentType, computed, typeParameter)
                                }
                            }
                        }
                    }
                }
                return null
            }

            else -> {
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * Completion handlers whose argument is an error or null for success.
     */
    fun invoke(it: Throwable?) {
        when (this.caseId) {
            // Case 0: finishes a FutureCompleter. A CancellationException cancels the delegate;
            // any other error is set on it. Only if that call succeeds are tag, future and
            // cancellationFuture cleared. attempted becomes true in both error paths.
            0 -> {
                if (it != null) {
                    if (it is CancellationException) {
                        val completer = target as FutureCompleter

                        completer.attempted = true
                        val future = completer.future
                        if ((future != null) && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }

                    } else {
                        val completer = target as FutureCompleter

                        completer.attempted = true
                        val future = completer.future
                        if ((future != null) &&
                            future.delegate.setException(it)
                        ) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    (target as FutureCompleter).set((payload as DeferredValue).completedValue())
                }
            }

            // Case 18: on error, the response job completes with it first, then the request job is
            // cancelled with it. The server application is shut down in every case, including
            // success.
            18 -> {
                if (it != null) {
                    (payload as PipelineCall).responseJob.completeWithError(it)
                }
                if (it != null) {
                    (payload as PipelineCall).requestJob.cancelWith(it)
                }
                ((target as AppEnvironment) as ServerApplication).shutdown()
            }

            // Case 28: removes the payload Runnable from the dispatcher's Handler queue, so it
            // does not run if it is still pending. The argument is ignored.
            28 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(payload as Runnable)
            }

            else -> {
                (target as ChannelSink).handle(payload)
            }
        }
    }

    /**
     * Finds a class member by simple name. Case 22 searches a Java class scope; every other id
     * reads a deserialized enum's entries table. Returns null when nothing matches.
     */
    fun resolveClassByName(name: SimpleName): DeclaredClass? {
        var result: DeclaredClass? = null
        when (this.caseId) {
            22 -> {
                // Declared nested names are checked first, then generated names, then enum
                // entries. A name found in an earlier set is never looked for in the later ones.
                val scope = target as ClassMemberScope
                val contains = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val owner = scope.ownerDescriptor
                if (contains) {
                    val context = payload as ResolverContext
                    val classSource = (context.components as ResolverComponents).finder
                    // The owner must have a ClassId, or !! throws. The nested id is found through
                    // the finder with the outer jClass as context.
                    val classId = DescriptorIds.getClassId(owner)!!
                    val nestedClassId = classId.createNestedClassId(name)
                    val found = classSource.findClass(FinderRequest(nestedClassId, null, scope.jClass))
                    if (found != null) {
                        result = JavaClassDescriptor(context, owner, found, null)
                    }
                } else if ((scope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                    val context = payload as ResolverContext
                    val generated = buildList<DeclaredClass> {
                        ((context.components as ResolverComponents).syntheticPartsProvider as GeneratedPartsProvider)
                            .generateNestedClass(owner, name, this, context)
                    }
                    // The synthetic provider adds into the list. None gives null, one is returned,
                    // and two or more throw, for example when two generated classes share the
                    // name.
                    when (generated.size) {
                        0 -> {
                        }
                        1 -> result = generated.single()
                        else -> throw IllegalStateException(
                            "Multiple classes with same name are generated: $generated"
                        )
                    }
                } else {
                    // An enum constant field becomes an enum entry descriptor. Its lazy value
                    // comes from a ScopeComputation on this scope (mode 2), computed through the
                    // lock-based storage manager, and its annotations come from i_2.r.
                    val field = (scope.enumEntries.invoke() as Map<*, *>)[name] as JavaField?
                    if (field != null) {
                        val context = payload as ResolverContext
                        val storage = context.storageManager as LockedStorage
                        val computation = ScopeComputation(scope, 2)
                        val lazyValue = storage.createLazyValue(computation)
                        result = EnumEntryDescriptor.create(
                            context.storageManager,
                            scope.ownerDescriptor,
                            name,
                            lazyValue,
                            i_2.r(context, field),
                            ((context.components as ResolverComponents).sourceElementFactory as SourceElementFactory)
                                .source(field),
                        )
                    }
                }
            }

            else -> {
                // Case 27: entries come from the table's map. The entry's annotations are given to
                // DeserializedAnnotations as a DeferredTask function (mode 25), not as a list.
                val table = target as EnumEntriesTable
                val entry = (table.entries as Map<*, *>)[name] as EnumEntryInfo?
                if (entry != null) {
                    val owner = payload as DeserializedEnumClass
                    result = EnumEntryDescriptor.create(
                        owner.c.storageManager,
                        owner,
                        name,
                        table.valueFactory as ValueFactory<Set<SimpleName>>,
                        DeserializedAnnotations(
                            owner.c.storageManager,
                            DeferredTask(owner, 25, entry) as () -> List<AnnotationDescriptor>,
                        ),
                        SourceElements.NO_SOURCE,
                    )
                }
            }
        }
        return result
    }

    /**
     * Handles server lifecycle events. Cases 19 and 20 share a StartupTiming target, which links
     * the recorded start time to the reported duration.
     */
    fun handleApplicationEvent(event: ServerInstance) {
        when (this.caseId) {
            // Case 15 (stop): cancels the application scope and clears sessions. getAndSet(null)
            // takes the pending handle away, so it is completed at most once even if stop runs
            // twice.
            15 -> {
                Utilities.cancelScope((event.environment as ServerApplication).scope)
                (target as WebServer).sessions.clear()
                val pending = (payload as AtomicReference<Any?>).getAndSet(null) as CompletionHandle?
                if (pending != null) {
                    (pending as CompletableHandle).complete(Unit)
                }
            }

            19 -> {
                val timing = target as StartupTiming
                // The start time is recorded here only after the first start. Before that,
                // isFirstStart is still true, and the first start's time is left unchanged.
                if (!timing.isFirstStart) {
                    val instance = Calendar.getInstance(DateConverter.GMT_ZONE, Locale.ROOT)
                    timing.startTime = DateConverter.fromCalendar(instance, null).timestamp
                }
                val setup = payload as ServerSetup
                // The setup's pipelines are merged into the instance's pipelines before any
                // interceptors or phases are added to them.
                val receivePipeline = event.receivePipeline
                receivePipeline.merge(setup.receivePipeline)
                val sendPipeline = event.sendPipeline
                sendPipeline.merge(setup.sendPipeline)
                val transformInterceptor = TransformInterceptor(null)
                val transformPhase = IncomingPipeline.TRANSFORM
                receivePipeline.intercept(transformPhase, transformInterceptor)
                // AfterTransform is placed directly after the incoming TRANSFORM phase, and
                // PipelineInterceptor mode 6 runs there.
                val afterTransform = Phase("AfterTransform")
                receivePipeline.insertPhaseAfter(transformPhase, afterTransform)
                receivePipeline.intercept(afterTransform, PipelineInterceptor(6, null))
                val responseInterceptor = PipelineInterceptor(5, null)
                val outgoingTransform = OutgoingPhases.TRANSFORM
                sendPipeline.intercept(outgoingTransform, responseInterceptor)
                val reloadEvent = ServerEvents.RELOAD
                // EventHandler modes 3, 4 and 5 listen for STARTING, RELOAD and STOPPED.
                event.subscribe(ServerEvents.STARTING, EventHandler(3, null))
                event.subscribe(reloadEvent.eventKey(), EventHandler(4, null))
                event.subscribe(ServerEvents.STOPPED, EventHandler(5, null))
                // The post-render check phase follows the outgoing TRANSFORM phase, and
                // PipelineInterceptor mode 3 runs in it.
                val postRenderCheck = Phase("BodyTransformationCheckPostRender")
                sendPipeline.insertPhaseAfter(outgoingTransform, postRenderCheck)
                sendPipeline.intercept(postRenderCheck, PipelineInterceptor(3, null))
            }

            else -> {
                val instance = Calendar.getInstance(DateConverter.GMT_ZONE, Locale.ROOT)
                val now = DateConverter.fromCalendar(instance, null)
                val timing = target as StartupTiming
                val startTime = timing.startTime
                // Timestamps are in milliseconds. For example, a start at 1000 and a now of 3500
                // report 2.5 seconds.
                val seconds = (now.timestamp - startTime) / 1000.0
                // The first call logs a start and clears isFirstStart. Later calls log an
                // auto-reload, and case 19 then records a fresh start time before each of them.
                if (timing.isFirstStart) {
                    ((payload as AppEnvironment) as ServerApplication).log
                        .info("Application started in " + seconds + " seconds.")
                    timing.isFirstStart = false
                } else {
                    ((payload as AppEnvironment) as ServerApplication).log
                        .info("Application auto-reloaded in " + seconds + " seconds.")
                }
            }
        }
    }

    /**
     * Fixed at construction. Each dispatch method switches on it, and an id a method does not list
     * goes to that method's else branch.
     */
    val caseId: Int = caseId

    /**
     * The main object the chosen case acts on. Its type differs per case: a fragment, activity,
     * FutureCompleter, server, scope or RemoteKey.
     */
    val target: Any? = target

    /**
     * The second object for each case. It is cast again at each use, and in some cases (12, 13,
     * 14) it is the fragment while target holds the key.
     */
    val payload: Any? = payload
}
