package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.u_2
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.NumberPadBinding
import app.databinding.RemoteButtonDirectionalBinding
import app.databinding.TouchPadBinding4

class LGPagerAdapter(
    val context: Context,
    listener: LGRemoteFragment
) : k2.a_2() {

    val listener: ItemClickListener = listener
    val page = arrayListOf<u_2>()

    override fun a(container: ViewGroup, position: Int, item: Any) {
        container.removeView(page[position].g)
    }

    override fun b(): Int {
        return 3
    }

    override fun d(): CharSequence {
        return ""
    }

    override fun e(container: ViewGroup, position: Int): View {
        var binder = page.getOrNull(position)
        if (binder != null) {
            container.addView(binder.g)
        } else {
            binder = when (position) {
                0 -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_3_lg, null, false, null) as RemoteButtonDirectionalBinding
                1 -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_4_lg, null, false, null) as TouchPadBinding4
                else -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_5_lg, null, false, null) as NumberPadBinding
            }
            binder.g.layoutParams = ViewGroup.LayoutParams(-1, -1)
            container.addView(binder.g)
            page.add(binder)
        }

        page.getOrNull(position)?.let {
            if (it is RemoteButtonDirectionalBinding) {
                it.directionalView.setListener(listener)
            }
        }

        page.getOrNull(position)?.let {
            if (it is TouchPadBinding4) {
                val touchPad = it.touchPad
                touchPad.setTouchEnabled(true)
                touchPad.setListener(z6.b_2())
            }
        }

        page.getOrNull(position)?.let {
            if (it is NumberPadBinding) {
                it.button1.setListener(listener)
                it.button2.setListener(listener)
                it.button3.setListener(listener)
                it.button4.setListener(listener)
                it.button5.setListener(listener)
                it.button6.setListener(listener)
                it.button7.setListener(listener)
                it.button8.setListener(listener)
                it.button9.setListener(listener)
                it.button10.setListener(listener)
                it.button12.setListener(listener)
                it.button11.setListener(listener)
            }
        }
        return binder.g
    }

    override fun f(view: View, item: Any): Boolean {
        return view === item
    }
}
