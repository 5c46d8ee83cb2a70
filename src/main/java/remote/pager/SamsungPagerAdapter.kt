package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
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
) : PagerAdapter() {
    val listener: ItemClickListener = listener
    val page = arrayListOf<ViewDataBinding>()

    init {
        page.clear()
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false) as RemoteLayout1AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false) as RemoteLayout2AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false) as RemoteLayout3AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false) as RemoteLayout4AndroidBinding)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(page[position].root)
    }

    override fun getCount(): Int {
        return page.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var binder = page.getOrNull(position)
        if (binder != null) {
            val view = binder.root
            // Detach the cached page first so it is never added twice
            container.children.toList().forEach { child ->
                if (child == view) {
                    container.removeView(child)
                }
            }
            container.addView(view)
        } else {
            binder = when (position) {
                0 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false) as RemoteLayout1AndroidBinding
                1 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false) as RemoteLayout2AndroidBinding
                2 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false) as RemoteLayout3AndroidBinding
                else -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false) as RemoteLayout4AndroidBinding
            }
            binder.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
            container.addView(binder.root)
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
        return binder.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }
}
