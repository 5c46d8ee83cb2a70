/*
 * Lists files of one media type and opens them. setupViews builds the list to suit the type, then
 * launches loadAllFilesWithPermission. onFileClicked decides whether each open goes ahead: with a
 * connected device it opens at once, and otherwise it checks the free cast limit and may go
 * through the premium dialog. openFile logs the file's event and starts the image, video or audio
 * screen for the view model's media type.
 */
package com.syleto.tvcast.ui.main.fragment

import app.callbacks.FileAdapterHolder
import app.callbacks.MediaBinding
import app.tvcast.callbacks.loadAllFilesWithPermission
import app.media4.MediaAdapter
import app.media.EventTrackerManager
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.App
import app.databinding.FileListBinding
import app.databinding.ItemFileBinding as ItemFileItemLayoutBinding
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.MediaType as CastType
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType2 as MediaType
import com.syleto.tvcast.model.model.canCastFree
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel
import com.tvcast.chromecast.tv.syleto.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d_2
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import extensions.putExtras
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.take
import recycler.setItemDecoration
import app.adapter.ItemViewHolder
import remote.connection.RemoteConnectionManager
import services.AppServiceLocator
import androidx.core.util.Pair as CorePair

@AndroidEntryPoint
class AllFileTabFragment :
    Hilt_AllFileTabFragment<FileListBinding, AllFileViewModel>(AllFileViewModel::class) {

    companion object {
        const val DEFAULT_FILE_STATE = 0
    }

    /**
     * Preferences come from the service locator on first use, not by injection.
     */
    private val castLimit: AppPreferences by lazy { AppServiceLocator.getInstance().getPreferences() }
    var selectedFile: FileModel? = null

    @Inject
    lateinit var eventTracker: EventTrackerManager

    val resultLauncher = registerForActivityResult(d_2()) { }

    override fun getLayoutId(): Int = R.layout.fragment_all_file_tab

    override fun setupViews() {
        initRecyclerView()

        lifecycleScope.launch(Dispatchers.Main) {
            loadAllFilesWithPermission()
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            // The media type is read once here. Music gets a single-column list with MediaBinding
            // rows; any other type gets a three-column grid with FileAdapterHolder cells and
            // spacing.
            val isAudioType = viewModel.mediaType.value == MediaType.MUSIC
            layoutManager = if (isAudioType)
                LinearLayoutManager(requireContext()) else
                GridLayoutManager(requireContext(), 3)
            adapter = if (isAudioType) MediaAdapter(requireContext(), MediaBinding(this@AllFileTabFragment, 1)) else MediaAdapter(requireContext(), FileAdapterHolder(this@AllFileTabFragment, 1))
            if (!isAudioType) {
                setItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimension(R.dimen.dp_4).toInt(), true
                    )
                )
            }
        }
    }

    fun openFile(file: FileModel) {
        eventTracker.logEvent(file.eventName)
        // The branch follows the view model's media type, not file.type. A type with no branch,
        // such as a null value, only logs the event.
        when (viewModel.mediaType.value) {
            MediaType.IMAGE -> {
                // Only FileModel items are kept, and index is the clicked file's place among them,
                // or -1 if it is absent.
                val images = ArrayList(viewModel.items.filterIsInstance<FileModel>())
                val index = images.indexOfFirst { it.id == file.id }
                val json = images.take(100, index)
                val viewHolder =
                    binding.recyclerView.findViewHolderForLayoutPosition(index) as ItemViewHolder?
                val currentView = viewHolder?.binding as ItemFileItemLayoutBinding
                val activity = requireActivity()

                // The clicked cell's icon is the shared element named "Transition" for the scene
                // animation into CastImageActivity.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, CorePair<View, String>(currentView.icon, "Transition")
                )
                val intent = Intent(activity, CastImageActivity::class.java)
                // IMAGE_INDEX is looked up again in the list that is passed on. If the file is not
                // in it, indexOfFirst gives -1 and maxOf turns that into 0, the first image.
                intent.putExtras(
                    "IMAGES" to ArrayList(json),
                    "IMAGE_INDEX" to maxOf(0, json.indexOfFirst { it.id == file.id }),
                )

                ActivityCompat.startActivity(activity, intent, options.toBundle())
            }

            MediaType.VIDEO -> {
                val context = requireContext()
                val intent = Intent(context, PlayVideoActivity::class.java)
                // The video and audio screens each get the single file under the FILE key.
                intent.putExtras("FILE" to file)
                context.startActivity(intent)
            }

            MediaType.MUSIC -> {
                val context = requireContext()
                val intent = Intent(context, PlayAudioActivity::class.java)
                intent.putExtras("FILE" to file)
                context.startActivity(intent)
            }

            else -> {}
        }
    }

    val onFileClicked = { file: FileModel ->
        if (RemoteConnectionManager.getInstance().isConnected()) {
            openFile(file)
        } else {
            // The when has no else branch, so it must cover every value of file.type, mapping each
            // list type to its cast type.
            val castType = when (file.type) {
                MediaType.VIDEO -> CastType.VIDEO
                MediaType.IMAGE -> CastType.IMAGE
                MediaType.MUSIC -> CastType.AUDIO
            }
            // Outside the free cast limit the upgrade dialog is shown first
            if (castLimit.canCastFree(castType)) {
                openFile(file)
            } else {
                // The dialog's callback opens the file only when it reports true; otherwise
                // nothing happens.
                App.instance.showPremiumDialog(childFragmentManager, null) {
                    if (it) openFile(file)
                }
            }
        }
    }

}
