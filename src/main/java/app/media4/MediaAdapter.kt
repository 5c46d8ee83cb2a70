/*
 * Shows one list in one of several fixed modes, each its own kind of row: media sources, YouTube
 * videos, folders, cast devices, cast menu entries, Drive files, local files, music, premium
 * plans, TV apps or settings. Each constructor pairs one listener type with a mode number and
 * starts with an empty item list that is filled afterwards. createItemViewHolder inflates the
 * layout for the mode, and bindItem casts the holder's binding and the item to that mode's types,
 * fills the views and wires taps. Taps go to the stored listener directly or to ClickDispatcher
 * with a kind number and the row's item. Mode 8 alone has two row layouts, picked per position by
 * getItemViewType.
 */
package app.media4

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.ItemAdapter
import app.adapter.ItemViewHolder
import app.remote.handler.ConnectedDeviceCallback as TvAppListener
import app.media.ui.MediaPreviewHolder as MediaSourceListener
import app.media.ui.VideoQualityHolder as YoutubeVideoListener
import app.cast.handlers.CastDeviceList as CastMenuListener
import app.tvcast.callbacks.AlbumTabHolder as FolderDataListener
import app.common.PackageCallback
import app.callbacks.MediaItemBinding as DriveFileListener
import app.callbacks.FileAdapterHolder as FileModelCallback
import app.callbacks.MediaBinding as MediaCallback
import app.format.ContextUtils
import app.settings.SettingHolder as SettingCallback
import extensions.setVisible
import peldero.ClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.rm0
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.YoutubeVideo
import app.databinding.ItemAppBinding as ItemAppLayoutBinding
import app.databinding.DeviceItemBaseBinding as ItemCastDeviceLayoutBinding
import app.databinding.FileRowBinding as ItemCastMenuLayoutBinding
import app.databinding.SettingsRowBindingBase as ItemDriverLayoutBinding
import app.databinding.ItemFileBinding as ItemFileItemLayoutBinding
import app.databinding.FolderItemBaseBinding as ItemFolderItemLayoutBinding
import app.databinding.CardBinding as ItemMediaSourceLayoutBinding
import app.databinding.FileItemBaseBinding as ItemMusicLayoutBinding
import app.databinding.PremiumPlanBinding as ItemPremiumUpdateTrialLayoutBinding
import app.databinding.ItemPlanBinding as ItemPremiumUpgradeNewItemLayoutBinding
import app.databinding.ItemCardBindingBase as ItemSettingLayoutBinding
import app.databinding.YoutubeVideoItemBinding as ItemYoutubeLayoutBinding
import com.syleto.tvcast.model.model.CastDevice
import com.syleto.tvcast.model.model.CastMenu
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.PremiumPriceData
import com.syleto.tvcast.model.model.SettingItem
import com.syleto.tvcast.model.model.TVApp as TvApp
import com.syleto.tvcast.model.service.isFolder
import com.syleto.tvcast.model.service.isParentFolder
import com.tvcast.chromecast.tv.syleto.R
import java.io.File
import com.google.api.services.drive.model.File as DriveFile

class MediaAdapter : ItemAdapter {

    /**
     * Every constructor passes a new empty list to ItemAdapter, so no rows show until items are
     * added. The mode chosen here also fixes which item class every entry in that list must be.
     */
    constructor(
        context: Context,
        data: rm0
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 3
    }

    constructor(
        context: Context,
        data: MediaCallback
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 7
    }

    constructor(
        context: Context,
        data: FileModelCallback
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 6
    }

    constructor(
        context: Context,
        data: DriveFileListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 5
    }

    constructor(
        context: Context,
        data: SettingCallback
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 10
    }

    constructor(
        context: Context,
        data: CastMenuListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 4
    }

    constructor(
        context: Context,
        data: MediaSourceListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 0
    }

    constructor(
        context: Context,
        data: FolderDataListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 2
    }

    constructor(
        context: Context,
        data: YoutubeVideoListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 1
    }

    constructor(
        context: Context,
        data: PackageCallback
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 8
    }

    /**
     * The premium dialog's plan list: a tapped plan becomes the one selected (the plan Upgrade buys),
     * and the tap reports onChange(true) to its switch listener.
     */
    constructor(
        context: Context,
        data: listeners.SwitchListener
    ) : super(mutableListOf()) {
        this.context = context
        // Wraps the switch listener in a PackageCallback so mode 8's rows can call onItemClick the
        // same way for both constructors.
        this.data = object : PackageCallback {
            override fun onItemClick(item: PremiumPriceData) {
                // Selection is by reference, so exactly one plan ends up selected when the tapped
                // object is in the list. An equal but separate copy would leave all of them
                // unselected. Every item must be a PremiumPriceData or the cast throws.
                items.forEach { (it as PremiumPriceData).isSelected = it === item }
                // Every row's selected flag may have changed, so all rows are rebound rather than
                // only the tapped one.
                notifyDataSetChanged()
                // Here data is the constructor's SwitchListener parameter, which shadows the
                // property of the same name.
                data.onChange(true)
            }
        }
        viewType = 8
    }

    constructor(
        context: Context,
        data: TvAppListener
    ) : super(mutableListOf()) {
        this.context = context
        this.data = data
        viewType = 9
    }

    /**
     * The adapter's mode, fixed at construction. It is distinct from the per-row view type that
     * createItemViewHolder receives, and only mode 8 sets that per row.
     */
    val viewType: Int
    /**
     * Used for strings, colours and Glide requests while binding. Inflation uses the parent view's
     * context instead.
     */
    val context: Context
    /**
     * Stored as Any and cast back in each click handler (or by ClickDispatcher, which the rows of
     * most modes hand their taps to with the row's item). The cast only holds because the mode
     * and the listener were set together in one constructor.
     */
    val data: Any

    override fun bindItem(holder: ItemViewHolder?, position: Int) {
        when (viewType) {
            0 -> {
                val binding = holder?.binding as ItemMediaSourceLayoutBinding
                val item = items[position] as MediaSource
                // Both taps share one listener class. The trailing 0 or 1 is what tells the
                // subtitle action apart from the description action.
                binding.subtitleView.setOnClickListener(MediaClickListener(this, item, 0))
                binding.descriptionView.setOnClickListener(MediaClickListener(this, item, 1))
                // An empty title falls back to the URL, so a source with title "" shows its URL
                // instead.
                binding.titleView.text = item.title.ifEmpty { item.url }
                // The size line always reads the size string with "unknown" filled in. Nothing
                // from the item is used here.
                binding.footerView.text = context.getString(R.string.size_s, "unknown")
                // the file type is matched by its position in the enum
                when (item.fileType.ordinal) {
                    0 -> {
                        binding.imageView.setImageResource(R.drawable.ic_menu_video)
                        binding.imageView.setBackgroundResource(R.drawable.bg_video)
                        binding.cardView.setCardBackgroundColor(context.getColor(R.color.transparent))
                    }
                    1 -> {
                        binding.imageView.setImageResource(R.drawable.ic_menu_music)
                        binding.imageView.setBackgroundResource(R.drawable.bg_music)
                        binding.cardView.setCardBackgroundColor(context.getColor(R.color.transparent))
                    }
                    // Only ordinal 2 loads the URL itself as the thumbnail, with a tinted card.
                    // Any other ordinal beyond 1 changes neither the image nor the card.
                    2 -> {
                        Glide.with(context).load(Uri.parse(item.url)).into(binding.imageView)
                        binding.cardView.setCardBackgroundColor(context.getColor(R.color.gray999999_alpha25))
                    }
                    else -> {
                    }
                }
            }

            1 -> {
                val item = items[position] as YoutubeVideo
                val binding = holder?.binding as ItemYoutubeLayoutBinding
                Glide.with(context).load(Uri.parse(item.thumbnail)).into(binding.thumbView)
                binding.checkContainer.setOnClickListener(ClickDispatcher(this, 4, item))
                // Hands the item to the layout's data binding. executePendingBindings applies it
                // at once, so the row is complete before it is drawn instead of on the next frame.
                binding.setVariable(13, item)
                binding.executePendingBindings()
            }

            2 -> {
                val binding = holder?.binding as ItemFolderItemLayoutBinding
                val item = items[position] as FolderData
                binding.layout.setOnClickListener(ClickDispatcher(this, 5, item))
                // Loads the cover from a local file path and falls back to the default album image
                // when it cannot be loaded.
                Glide.with(context)
                    .load(File(item.coverFilePath))
                    .error(R.drawable.bg_album_audio_default)
                    .into(binding.imageView)
                binding.let {
                    it.setVariable(5, item)
                    it.executePendingBindings()
                }
            }

            3 -> {
                val binding = holder?.binding as ItemCastDeviceLayoutBinding
                val connectableDevice = (items[position] as CastDevice).connectableDevice
                // Reports the position captured at bind time, not the item. The listener must look
                // the device up in its own list by that index.
                binding.llContainer.setOnClickListener { (data as rm0).onItemClick(position) }
                // The connect icon shows only for devices not yet connected.
                binding.ivConnect.setVisible(!connectableDevice.isConnected)
                binding.tvDetail.text = connectableDevice.friendlyName
                // The title is the device type followed by its IP address in parentheses.
                binding.tvTitle.text =
                    (items[position] as CastDevice).deviceType + " (" + connectableDevice.ipAddress + ")"
            }

            4 -> {
                val binding = holder?.binding as ItemCastMenuLayoutBinding
                val item = items[position] as CastMenu
                binding.iconView.setBackgroundResource(item.bgResId)
                // Kind 6: ClickDispatcher checks the free cast for the menu's type before opening it.
                binding.container.setOnClickListener(ClickDispatcher(this, 6, item))
                binding.setVariable(8, item)
                binding.executePendingBindings()
            }

            5 -> {
                val binding = holder?.binding as ItemDriverLayoutBinding
                val item = items[position] as DriveFile
                binding.llRow.setOnClickListener(ClickDispatcher(this, 7, item))
                val iconView = binding.ivIcon
                // Parent folder is tested before folder so it gets its own icon. Files are then
                // sorted by MIME prefix. Anything neither image nor audio, for example
                // "application/pdf", gets the video icon.
                if (item.isParentFolder()) {
                    iconView.setImageResource(R.drawable.ic_parent_folder)
                } else if (item.isFolder()) {
                    iconView.setImageResource(R.drawable.ic_folder)
                } else if (item.mimeType.startsWith("image/")) {
                    iconView.setImageResource(R.drawable.ic_drive_image)
                } else if (item.mimeType.startsWith("audio/")) {
                    iconView.setImageResource(R.drawable.ic_drive_audio)
                } else {
                    iconView.setImageResource(R.drawable.ic_drive_video)
                }
                binding.tvLabel.text = item.name
            }

            6 -> {
                val binding = holder?.binding as ItemFileItemLayoutBinding
                val item = items[position] as FileModel
                binding.container.setOnClickListener(ClickDispatcher(this, 9, item))
                // Integer division by 1000 drops the remainder, so a duration of 90500 is passed
                // as 90.
                binding.titleView.text =
                    ContextUtils.formatDuration(item.duration / 1000)
                // A null path passes null to Glide instead of a File.
                Glide.with(context).load(item.filePath?.let(::File)).into(binding.icon)
                binding.setVariable(4, item)
                binding.executePendingBindings()
            }

            7 -> {
                val binding = holder?.binding as ItemMusicLayoutBinding
                val item = items[position] as FileModel
                binding.rootLayout.setOnClickListener(ClickDispatcher(this, 8, item))
                binding.setVariable(4, item)
                binding.executePendingBindings()
            }

            8 -> {
                (if (getItemViewType(position) == 0) {
                    val item = items[position] as PremiumPriceData
                    val binding = holder?.binding as ItemPremiumUpdateTrialLayoutBinding
                    // The trial row's price line is built as the "then" string, a space, the
                    // price, "/" and the "week" string.
                    binding.priceView.text = context.getString(R.string.then) + " " + item.price + "/" + context.getString(R.string.week)
                    // Both plan layouts send the tapped plan to the PackageCallback. With the
                    // SwitchListener constructor, that callback is the wrapper that moves the
                    // selection.
                    binding.cardView.setOnClickListener {
                        (data as PackageCallback).onItemClick(item)
                    }

                    binding.setVariable(10, item)
                    binding
                } else {
                    val item = items[position] as PremiumPriceData
                    val binding = holder?.binding as ItemPremiumUpgradeNewItemLayoutBinding
                    binding.cardView.setOnClickListener {
                        (data as PackageCallback).onItemClick(item)
                    }
                    binding.setVariable(10, item)
                    binding
                }).executePendingBindings()
            }

            9 -> {
                val binding = holder?.binding as ItemAppLayoutBinding
                val item = items[position] as TvApp
                binding.nameView.text = item.name
                // An empty icon string skips the network load and shows the placeholder directly.
                // Otherwise the placeholder appears only if loading fails.
                if (item.icon.isNotEmpty()) {
                    Glide.with(context).load(item.icon).error(R.drawable.ic_empty_channel).into(binding.iconView)
                } else {
                    Glide.with(context).load(R.drawable.ic_empty_channel).into(binding.iconView)
                }
                binding.containerView.setOnClickListener(ClickDispatcher(this, 11, item))
            }

            else -> {
                val item = items[position] as SettingItem
                val binding = holder?.binding as ItemSettingLayoutBinding
                // Kinds above 12 are ClickDispatcher's settings branch; it reads the screen from
                // this adapter's SettingHolder.
                binding.cardView.setOnClickListener(ClickDispatcher(this, 13, item))
                binding.setVariable(11, item)
                binding.executePendingBindings()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            8 -> {
                // A position outside the list gives null and so view type 1. A plan with a
                // trialEnds value gets the trial layout (0); any other plan gets the upgrade
                // layout (1).
                val item = items.getOrNull(position) as PremiumPriceData?
                if (item?.trialEnds != null) 0 else 1
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Chooses the layout by the adapter's mode. Rows are inflated with attachToRoot false because
     * the list attaches each row itself.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemMediaSourceLayoutBinding>(inflater, R.layout.item_media_source_layout, parent, false))
            }
            1 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemYoutubeLayoutBinding>(inflater, R.layout.item_youtube_layout, parent, false))
            }
            2 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemFolderItemLayoutBinding>(inflater, R.layout.item_folder_item_layout, parent, false))
            }
            3 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemCastDeviceLayoutBinding>(inflater, R.layout.item_cast_device_layout, parent, false))
            }
            4 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemCastMenuLayoutBinding>(inflater, R.layout.item_cast_menu_layout, parent, false))
            }
            5 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemDriverLayoutBinding>(inflater, R.layout.item_driver_layout, parent, false))
            }
            6 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemFileItemLayoutBinding>(inflater, R.layout.item_file_item_layout, parent, false))
            }
            7 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemMusicLayoutBinding>(inflater, R.layout.item_music_layout, parent, false))
            }

            8 -> {
                // Here viewType is the parameter, the per-row type from getItemViewType, not the
                // adapter's mode property, which this method reads as this.viewType.
                return if (viewType == 0) {
                    val inflater = LayoutInflater.from(parent?.context)
                    val binding = DataBindingUtil.inflate<ItemPremiumUpdateTrialLayoutBinding>(inflater, R.layout.item_premium_update_trial_layout, parent, false)
                    ItemViewHolder(binding)
                } else {
                    val inflater = LayoutInflater.from(parent?.context)
                    val binding = DataBindingUtil.inflate<ItemPremiumUpgradeNewItemLayoutBinding>(inflater, R.layout.item_premium_upgrade_new_item_layout, parent, false)
                    ItemViewHolder(binding)
                }
            }
            9 -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemAppLayoutBinding>(inflater, R.layout.item_app_layout, parent, false))
            }
            else -> {
                val inflater = LayoutInflater.from(parent?.context)
                return ItemViewHolder(DataBindingUtil.inflate<ItemSettingLayoutBinding>(inflater, R.layout.item_setting_layout, parent, false))
            }
        }
    }

}
