package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.u_2
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.RemoteLayout1AndroidBinding
import app.databinding.RemoteLayout2AndroidBinding
import app.databinding.RemoteLayout3AndroidBinding
import app.databinding.RemoteLayout4AndroidBinding

class SamsungPagerAdapter(
    val context: Context,
    listener: AndroidRemoteFragment
) : k2.a_2() {
    val listener: ItemClickListener = listener
    val page = arrayListOf<u_2>()

    init {
        page.clear()
        page.add(u_2.h(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false, null) as RemoteLayout1AndroidBinding)
        page.add(u_2.h(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false, null) as RemoteLayout2AndroidBinding)
        page.add(u_2.h(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false, null) as RemoteLayout3AndroidBinding)
        page.add(u_2.h(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false, null) as RemoteLayout4AndroidBinding)
    }

    override fun a(container: ViewGroup, position: Int, item: Any) {
        container.removeView(page[position].g)
    }

    override fun b(): Int {
        return page.size
    }

    override fun d(): CharSequence {
        return ""
    }

    override fun e(container: ViewGroup, position: Int): View {
        var binder = page.getOrNull(position)
        if (binder != null) {
            val view = binder.g
            // Detach the cached page first so it is never added twice
            container.children.toList().forEach { child ->
                if (child == view) {
                    container.removeView(child)
                }
            }
            container.addView(view)
        } else {
            binder = when (position) {
                0 -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false, null) as RemoteLayout1AndroidBinding
                1 -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false, null) as RemoteLayout2AndroidBinding
                2 -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false, null) as RemoteLayout3AndroidBinding
                else -> u_2.h(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false, null) as RemoteLayout4AndroidBinding
            }
            binder.g.layoutParams = ViewGroup.LayoutParams(-1, -1)
            container.addView(binder.g)
            page.add(binder)
        }

        page.getOrNull(position)?.let {
            if (it is RemoteLayout1AndroidBinding) {
                it.button5.setListener(listener)
                it.button8.setListener(listener)
                it.button6.setListener(listener)
                it.button3.setListener(listener)
                it.button2.setListener(listener)
                it.button1.setListener(listener)
                it.button4.setListener(listener)
                it.button7.setListener(listener)
            }
        }

        page.getOrNull(position)?.let {
            if (it is RemoteLayout3AndroidBinding) {
                val touchPad = it.touchPad
                touchPad.setTouchEnabled(true)
                touchPad.setListener(a_2(this, 0))
            }
        }

        page.getOrNull(position)?.let {
            if (it is RemoteLayout4AndroidBinding) {
                it.button3.setListener(listener)
                it.button4.setListener(listener)
                it.button5.setListener(listener)
                it.button6.setListener(listener)
                it.button7.setListener(listener)
                it.button8.setListener(listener)
                it.button9.setListener(listener)
                it.button10.setListener(listener)
                it.button11.setListener(listener)
                it.button12.setListener(listener)
                it.button1.setListener(listener)
                it.button13.setListener(listener)
                it.button2.setListener(listener)
            }
        }
        return binder.g
    }

    override fun f(view: View, item: Any): Boolean {
        return view === item
    }
}
