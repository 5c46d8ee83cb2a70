/*
 * Binds list rows in one of three layouts, chosen once per adapter instance rather than per item.
 * Mode 1 shows IntroData pages, mode 0 loads a string image source with Glide, and any other mode,
 * including the 2 set by the listener constructor, shows language rows with a flag and a selection
 * mark. createItemViewHolder inflates the binding that bindItem later casts to, so the two
 * switches must stay in step.
 */
package ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ItemViewHolder as BindingViewHolder
import app.adapter.ItemAdapter
import com.bumptech.glide.Glide
import app.ui.base.ImageBinding as ItemBannerLayoutBinding
import app.databinding.PromoItemBinding as ItemIntroLayoutBinding
import app.databinding.LanguageItemBinding as ItemLanguageLayoutBinding
import com.syleto.tvcast.model.model.IntroData
import com.syleto.tvcast.model.model.LanguageItem
import com.tvcast.chromecast.tv.syleto.R
import peldero.ClickDispatcher
import firebase.FirebaseExtensions
import language.LanguageSelectListener

class MultiTypeAdapter : ItemAdapter {
    val viewType: Int
    /**
     * Holds a Context in modes 0 and 1 but a LanguageSelectListener in the language mode, and mode
     * 0 casts it to Context for Glide.
     */
    val context: Any

    constructor(context: Context, viewType: Int) : super(mutableListOf<Any>()) {
        this.viewType = viewType
        this.context = context
    }

    /**
     * Fixing viewType at 2 sends both switches to their else branch, the language layout.
     */
    constructor(listener: LanguageSelectListener) : super(mutableListOf<Any>()) {
        this.viewType = 2
        this.context = listener
    }

    override fun bindItem(holder: BindingViewHolder?, position: Int) {
        when (viewType) {
            1 -> {
                // Items are cast without checks, so a list whose element type does not match
                // viewType throws ClassCastException.
                val item = items[position] as IntroData
                val binding = holder?.binding as ItemIntroLayoutBinding
                binding.bannerView.setImageResource(item.banner)
                binding.titleView.text = item.content
                binding.subtitleView.text = item.content2

                binding.setVariable(6, item)
                // Applies the bound variable now rather than on the next frame, so a recycled row
                // does not briefly show its old item.
                binding.executePendingBindings()
            }

            0 -> {
                val item = items[position] as String
                val binding = holder?.binding as ItemBannerLayoutBinding
                val isStorageUrl = try {
                    item.startsWith("gs://", false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                try {
                    // Firebase Storage URLs are resolved to a storage reference first
                    if (isStorageUrl) {
                        val ref = FirebaseExtensions.storage().getReferenceFromUrl(item)
                        Glide.with(context as Context).asDrawable()
                            .load(ref)
                            .placeholder(R.drawable.loading_spinner)
                            .into(binding.imageView)
                        // Returning here stops the plain load below from replacing the
                        // storage-backed request.
                        return
                    }

                    // Any other string goes to Glide directly; exceptions thrown while building
                    // the request are printed and ignored.
                    Glide.with(context as Context).asDrawable()
                        .load(item).placeholder(R.drawable.loading_spinner)
                        .into(binding.imageView)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                val data = items[position] as LanguageItem
                val binding = holder?.binding as ItemLanguageLayoutBinding
                // Assets are read through the row's own context because the adapter's context
                // field holds a listener in this mode.
                val context = holder!!.itemView.context
                binding.cardView.setOnClickListener(ClickDispatcher(this, 12, data))
                // For example, an image value of en gives the asset path flags/flag_en.png.
                val name = "flags/flag_" + data.image + ".png"
                var bitmap: Bitmap? = null
                // A failed open or decode is swallowed and bitmap stays null.
                try {
                    // get input stream
                    val stream = context.assets.open(name)
                    // decode the flag image
                    bitmap = stream.use { BitmapFactory.decodeStream(it) }
                } catch (ex: Exception) {
                }
                // A missing flag leaves the image empty
                binding.flagImage.setImageBitmap(bitmap)

                // The mark is set on every bind, so a recycled row never keeps another item's
                // checked state.
                val checkedImage =
                    if (data.isSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
                binding.checkImage.setImageResource(checkedImage)
                binding.setVariable(7, data)
            }
        }

    }

    /**
     * Switches on the adapter's fixed mode and ignores the viewType parameter, so every row gets
     * the same layout.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder {
        when (this.viewType) {
            1 -> {
                return BindingViewHolder(
                    ItemIntroLayoutBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                )
            }

            0 -> {
                return BindingViewHolder(
                    ItemBannerLayoutBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                )
            }

            else -> {
                return BindingViewHolder(
                    ItemLanguageLayoutBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                )
            }
        }

    }
}
