// Stand-in for androidx.media's audio attributes builder: it hands on to the platform's
// AudioAttributes.Builder.
package audio

import android.media.AudioAttributes

class AttributesBuilder {
    @JvmField
    val builder = AudioAttributes.Builder()
}
