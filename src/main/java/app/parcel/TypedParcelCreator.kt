/*
 * Rebuilds seven types from a Parcel, with the type code choosing both the object built and the
 * element type newArray uses. Codes 0, 1 and 3 read tagged fields through FieldReader up to an end
 * position, skipping unknown ids. Codes 4 and 5 read plain values in fixed order, code 2 passes
 * the parcel to BadgeState.State, and any other code builds a YoutubeVideo.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.syleto.tvcast.model.model.MediaType
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import com.google.firebase.messaging.RemoteMessage
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.MediaSourceHolder
import com.syleto.browser.model.YoutubeVideo
import safeparcel.FieldReader
import java.util.concurrent.CopyOnWriteArrayList

// One creator shared by several Parcelable types; type selects which one is built.
class TypedParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any {
        when (type) {

            0 -> {
                var versionCode = 0
                var request : zat? = null
                // The loop reads one tagged field at a time until the data position reaches the
                // returned end.
                val end = FieldReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // toChar keeps only the header's low 16 bits, which are compared with field
                    // ids; the full header still goes to the read calls.
                    val fieldId = header.toChar()
                    when (fieldId) {
                        // Fields may come in any order; a repeated id overwrites the earlier
                        // value, and absent fields keep 0 or null.
                        1.toChar() -> versionCode = FieldReader.readInt(source, header)
                        2.toChar() -> request = FieldReader.createParcelable(source, header, zat.CREATOR) as zat?
                        else -> FieldReader.skipField(source, header)
                    }
                }
                FieldReader.ensureAtEnd(source, end)
                return zai(versionCode, request)
            }

            1 -> {
                val end = FieldReader.validateHeader(source)
                var versionCode = 0
                var connectionResult : ConnectionResult? = null
                var response : zav? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    val fieldId = header.toChar()
                    when (fieldId) {
                        1.toChar() -> versionCode = FieldReader.readInt(source, header)
                        2.toChar() -> connectionResult = FieldReader.createParcelable(source, header, ConnectionResult.CREATOR) as ConnectionResult?
                        3.toChar() -> response = FieldReader.createParcelable(source, header, zav.CREATOR) as zav?
                        else -> FieldReader.skipField(source, header)
                    }
                }
                FieldReader.ensureAtEnd(source, end)
                return zak(versionCode, connectionResult, response)
            }

            2 -> return BadgeState.State(source)

            3 -> {
                var bundle : android.os.Bundle? = null
                val end = FieldReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    val fieldId = header.toChar()
                    when (fieldId) {
                        // Only id 2 is read, so a missing id 2 gives RemoteMessage a null bundle.
                        2.toChar() -> bundle = FieldReader.createBundle(source, header)
                        else -> FieldReader.skipField(source, header)
                    }
                }
                FieldReader.ensureAtEnd(source, end)
                return RemoteMessage(bundle)
            }

            4 -> {
                // Reads are positional: two nullable strings, a MediaType name, then an int where
                // any nonzero value is true. A null name fails at !!, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                return MediaSource(
                    source.readString(),
                    source.readString(),
                    MediaType.valueOf(source.readString()!!),
                    source.readInt() != 0
                )
            }
            5 -> {
                // Each cast checks only the list class, not that its elements are MediaSource.
                return MediaSourceHolder(
                    source.readSerializable() as CopyOnWriteArrayList<MediaSource>,
                    source.readSerializable() as CopyOnWriteArrayList<MediaSource>,
                    source.readSerializable() as CopyOnWriteArrayList<MediaSource>
                )
            }
        }
        // Reached for any code outside 0 to 5; any of the five strings being null throws at !!.
        return YoutubeVideo(
            source.readLong(),
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {

            // Each array keeps its concrete element type; JVM array covariance lets the cast to
            // Array<Any?> succeed.
            0 -> arrayOfNulls<zai>(size) as Array<Any?>

            1 -> arrayOfNulls<zak>(size) as Array<Any?>

            2 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>

            3 -> arrayOfNulls<RemoteMessage>(size) as Array<Any?>
            4 -> arrayOfNulls<MediaSource>(size) as Array<Any?>
            5 -> arrayOfNulls<MediaSourceHolder>(size) as Array<Any?>
            else -> arrayOfNulls<YoutubeVideo>(size) as Array<Any?>
        }
    }
}
