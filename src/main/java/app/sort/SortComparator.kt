/*
 * Provides a Comparator whose ordering is chosen by an integer kind at construction. It covers
 * views, palette boxes, indexed entries, service ids, scopes, messages, video qualities, network
 * addresses, stream data, path strings, reflection members and plain strings. compare casts both
 * arguments to the type its kind expects, so a mismatch throws ClassCastException. View kinds 0, 3
 * and 6 delegate to compareViews, which switches on kind again.
 */
package app.sort

import android.os.Message
import android.view.View
import app.device.rpc.ServiceDescription2
import app.mjpeg.MjpegClient
import app.mjpeg.NetInterface
import app.mjpeg.StreamInfo
import com.google.android.gms.common.api.Scope
import com.syleto.browser.model.YoutubeVideo
import coroutines.Comparisons
import layout.ChildLayoutParams
import layout.IndexedEntry
import members.Declaration
import names.NameResolver
import palette.ColorBox
import reflection.NamedMember
import reflectionimpl.NamedMemberImpl
import strings.StringUtils
import androidx.core.view.ViewCompat as ViewDepth
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Comparator

class SortComparator(@JvmField val kind:Int): Comparator<Any?> {
  fun compareViews(left:View, right:View): Int {
    // Kind 6 falls to the else branch, where the view with the smaller top comes first.
    when(kind) {
      0 -> {
        // Higher z first
        val al:Float = ViewDepth.getZ(left)
        val arr:Float = ViewDepth.getZ(right)
        return if(al > arr) -1 else if(al < arr) 1 else 0
      }
      3 -> {
        val lp1:ChildLayoutParams = left.getLayoutParams() as ChildLayoutParams
        val rp1:ChildLayoutParams = right.getLayoutParams() as ChildLayoutParams
        // Non-overlay views come before overlay ones, and within a group the smaller order wins;
        // orders 2 and 5 give -3.
        return if(lp1.isOverlay == rp1.isOverlay) (lp1.order - rp1.order) else if(!lp1.isOverlay) -1 else 1
      }
      else -> return left.getTop() - right.getTop()
    }
  }

  override fun compare(left:Any?, right:Any?): Int {
    when(kind) {
      0 -> return compareViews(left as View, right as View)
      1 -> {
        // Larger box volume first
        val leftBox:ColorBox = left as ColorBox
        val rightBox:ColorBox = right as ColorBox
        // Each axis span counts both bounds, so minX 0 and maxX 3 give a width of 4. Subtracting
        // the left volume from the right one puts bigger boxes first.
        val rightVolume:Int = (rightBox.maxZ - rightBox.minZ + 1) * ((rightBox.maxY - rightBox.minY + 1) * (rightBox.maxX - rightBox.minX + 1))
        return rightVolume - (leftBox.maxZ - leftBox.minZ + 1) * ((leftBox.maxY - leftBox.minY + 1) * (leftBox.maxX - leftBox.minX + 1))
      }
      2 -> {
        val leftEntry:IndexedEntry = left as IndexedEntry
        val rightEntry:IndexedEntry = right as IndexedEntry
        // Subtracting the orders sorts entries in ascending order.
        return leftEntry.order - rightEntry.order
      }
      3 -> return compareViews(left as View, right as View)
      4 -> return (left as ServiceDescription2).sid.compareTo((right as ServiceDescription2).sid)
      5 -> return (left as Scope).scopeUri.compareTo((right as Scope).scopeUri)
      6 -> return compareViews(left as View, right as View)
      // Messages with an earlier when time come first.
      7 -> return Comparisons.compareValues((left as Message).getWhen(), (right as Message).getWhen())
      8 -> return (left as Comparable<Any?>).compareTo(right as Comparable<*>)
      // A label such as "720p" compares as 720, after replacing "p" with nothing and parsing the
      // rest with toInt. Any text that is not a number after that throws NumberFormatException.
      9 -> return Comparisons.compareValues(StringUtils.replace((left as YoutubeVideo).quality, "p", "").toInt(), StringUtils.replace((right as YoutubeVideo).quality, "p", "").toInt())
      10 -> return Comparisons.compareValues(Comparisons.toSortKey((left as NetInterface).address), Comparisons.toSortKey((right as NetInterface).address))
      11 -> return Comparisons.compareValues((left as MjpegClient).id, (right as MjpegClient).id)
      12 -> return Comparisons.compareValues((left as StreamInfo).sortOrder, (right as StreamInfo).sortOrder)
      13 -> {
        // Fewer path segments first
        val leftPath:String = left as String
        // Counts the '/' characters in each string, so "a/b" (1) sorts before "a/b/c" (2). Equal
        // counts tie whatever the text.
        var aSlashes:Int = 0
        val aLength:Int = leftPath.length

        for(i in 0 until aLength) {
          if (leftPath[i] == '/') {
            ++aSlashes
          }
        }

        val rightPath:String = right as String
        var bSlashes:Int = 0
        val bLength:Int = rightPath.length

        for(i in 0 until bLength) {
          if (rightPath[i] == '/') {
            ++bSlashes
          }
        }

        return Comparisons.compareValues(aSlashes, bSlashes)
      }
      // The arguments are swapped, so constructors with more parameters come first.
      14 -> return Comparisons.compareValues((right as Constructor<*>).getParameterTypes().size, (left as Constructor<*>).getParameterTypes().size)
      15 -> return (left as Comparable<Any?>).compareTo(right)
      16 -> return Comparisons.compareValues((left as Method).getName(), (right as Method).getName())
      17 -> return Comparisons.compareValues(((left as NamedMember) as NamedMemberImpl).name, ((right as NamedMember) as NamedMemberImpl).name)
      // Kinds 18 and 19 both order declarations by the string form of their resolved names.
      18 -> return Comparisons.compareValues(NameResolver.resolve(left as Declaration).asString(), NameResolver.resolve(right as Declaration).asString())
      19 -> return Comparisons.compareValues(NameResolver.resolve(left as Declaration).asString(), NameResolver.resolve(right as Declaration).asString())
      else -> {
        val first:String = left as String
        val second:String = right as String
        val firstLength:Int = first.length
        val secondLength:Int = second.length
        // Strings of four characters or fewer skip the loop and are compared only by length. For
        // "abcdX" against "abcdY", index 4 compares 'X' with 'Y'.
        val shorter:Int = firstLength.coerceAtMost(secondLength)

        // The first four characters are not compared
        for(index in 4 until shorter) {
          if (first[index] != second[index]) {
            return first[index].compareTo(second[index])
          }
        }

        // When every compared character matches, the shorter string comes first.
        return firstLength.compareTo(secondLength)
      }
    }
  }
}
