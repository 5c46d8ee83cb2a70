/*
 * A base class for remote buttons that tells a still tap from other touches and reports the
 * resolved key to listener. On press, handleTouch records the start point and posts a delayed
 * message. On cancel or release it removes that message, and on release it reports a key only if
 * the finger stayed nearly still. Subclasses map the touched view to a key through resolveKey. The
 * handler is built once, on the first attach, with the main looper.
 */
package app.ui.remote

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.t
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.binding.BaseBindingLayout
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import app.util.performHapticFeedback
import kotlin.math.sqrt
import kotlin.math.pow

abstract class RemoteButtonBase(context: Context, attrs: AttributeSet?) : BaseBindingLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var listener: ItemClickListener? = null
    private var handler: Handler? = null
    var beginX = 0.0f
    var beginY = 0.0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (handler == null) {
            handler = t(this, Looper.getMainLooper(), 14)
        }
    }

    fun handleTouch(view: View?, event: MotionEvent?) {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // If the finger is still down after 400 ms, message 1 is delivered with the
                    // touched view as its obj.
                    val msg = handler?.obtainMessage(1)
                    msg?.obj = view
                    msg?.let {
                        handler?.sendMessageDelayed(it, 400L)
                    }
                    beginX = event.x
                    beginY = event.y
                }
                MotionEvent.ACTION_CANCEL -> {
                    handler?.removeMessages(1)
                }
                MotionEvent.ACTION_UP -> {
                    // Release only removes a pending message, so a still release still reports the
                    // key even after the delayed message has fired.
                    handler!!.removeMessages(1)

                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        val y = (beginY - event.y).toDouble()
                        val x = (beginX - event.x).toDouble()
                        // The straight-line movement since press must stay under 10 px. For
                        // example, a press at (100,100) and a release at (106,108) give
                        // sqrt(36+64)=10, so no key is sent.
                        val distance = sqrt(y.pow(2.0).toFloat() + x.pow(2.0).toFloat())
                        // Treat as a tap only when the finger barely moved
                        if (distance < 10) {
                            this.performHapticFeedback()

                            resolveKey(view)?.let {
                                listener?.onClick(it)
                            }
                        }
                    }
                }
            }
        }
    }

    abstract fun resolveKey(view: View?): RemoteKey?

}
