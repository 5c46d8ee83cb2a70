/*
 * Pages through a list of image strings, giving each page its own zoomable image view. A string is
 * loaded through Glide over the network or read straight as a URI. The root view that
 * instantiateItem returns is the page key the pager passes back to destroyItem.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ImageViewerBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource

class ImagePagerAdapter(private val urls: List<String>) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches only the root view that instantiateItem returned for it.
        return view == `object`
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = ImageViewerBindingBase.inflate(inflater)
        // A string starting with http, which includes https, is fetched as a bitmap. Anything else
        // goes to the view as a URI.
        if (urls[position].startsWith("http")){
            Glide.with(container.context).asBitmap().load(Uri.parse(urls[position]))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.imageView.setImage(ImageSource.bitmap(resource))
                    }
                })
        } else {
            binding.imageView.setImage(ImageSource.uri(urls[position]))
        }
        val layout = binding.root
        container.addView(layout)
        return layout
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild every page whenever the data set changes.
        return POSITION_NONE
    }
}
