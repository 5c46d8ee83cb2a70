/*
 * Lists the files of one album: music as a vertical list, everything else as a three-column spaced
 * grid. A tapped file first passes checkCastPermission for its cast type and then opens in the
 * video, image or audio screen. Video opens for a result. If that result is RESULT_OK with
 * ACTION_OPEN_PREVIEW, the image preview opens for the same file, which selectedFile still holds
 * when the callback runs.
 */
package com.syleto.tvcast.ui.main.activity

import app.callbacks.FileAdapterHolder
import app.callbacks.MediaBinding
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.activity.BaseActivity
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AlbumDetailBinding
import decoration.SpacingItemDecoration
import extensions.putExtras
import android.os.Parcelable
import app.media4.MediaAdapter
import recycler.setItemDecoration as applyItemDecoration
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity as VideoActivity
import com.syleto.tvcast.ui.main.activity.CastImageActivity as PhotoPreviewFileActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity as AudioActivity

@AndroidEntryPoint
class AlbumDetailActivity :
    Hilt_AlbumDetailActivity<AlbumDetailBinding, AlbumDetailViewModel>(AlbumDetailViewModel::class) {

    /**
     * Set only after permission is granted, and read later by resultLauncher's callback, so it
     * holds the file of the last approved open.
     */
    var selectedFile: FileModel? = null

    override fun initView() {

        binding.toolbarBinding.backButton.setOnClickListener {
            finish()
        }
        // The title is null text when the folder data has no value yet.
        binding.toolbarBinding.titleView.text = viewModel.folderData.value?.folderName

        val mediaType = viewModel.mediaType.value
        binding.recyclerView.apply {
            // Music rows use MediaBinding in a linear list; other types use FileAdapterHolder
            // cells in a grid.
            if (mediaType == MediaType2.MUSIC) {
                layoutManager = LinearLayoutManager(this@AlbumDetailActivity)
                adapter = MediaAdapter(this@AlbumDetailActivity, MediaBinding(this@AlbumDetailActivity, 0))
            } else {
                layoutManager = GridLayoutManager(this@AlbumDetailActivity, DEFAULT_SPAN)
                adapter =
                    MediaAdapter(
                        this@AlbumDetailActivity, FileAdapterHolder(this@AlbumDetailActivity, 0)
                    )
                // getDimension returns pixels and toInt truncates them; for example, 4dp at
                // density 2.75 gives 11.0, which becomes 11px.
                applyItemDecoration(
                    SpacingItemDecoration(resources.getDimension(R.dimen.dp_4).toInt(), true)
                )
            }
        }
    }

    fun openFileWithType(model: FileModel) {
        // A when expression must cover every MediaType2 value, so a new value will not compile
        // until it is mapped here; MUSIC maps to AUDIO.
        val castType = when (model.type) {
            MediaType2.VIDEO -> MediaType.VIDEO
            MediaType2.IMAGE -> MediaType.IMAGE
            MediaType2.MUSIC -> MediaType.AUDIO
        }
        checkCastPermission(castType) {
            // On denial nothing opens and selectedFile keeps its earlier value.
            if (!it) return@checkCastPermission
            selectedFile = model
            when (model.type) {
                MediaType2.VIDEO -> {
                    val intent = Intent(this, VideoActivity::class.java)
                    // The cast requires FileModel to be Parcelable at runtime, or it throws
                    // ClassCastException.
                    intent.putExtra(
                        VideoKey.key,
                        selectedFile as Parcelable
                    )
                    // Opened for a result so the video screen can ask back for an image preview.
                    resultLauncher.launch(intent)
                }

                MediaType2.IMAGE -> {
                    // The file is sent as a one-item list. CastImageActivity falls back to index 0
                    // when IndexKey is absent, so it shows this file.
                    startActivity(
                        Intent(this, PhotoPreviewFileActivity::class.java)
                            .putExtra(app.utils.key.ImageKey, arrayListOf(selectedFile))
                    )
                }

                MediaType2.MUSIC -> {
                    val intent = Intent(this, AudioActivity::class.java)
                    intent.putExtras(
                        app.utils.key.AudioKey to selectedFile
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code or action is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                when (it.data?.action) {
                    app.utils.key.ACTION_OPEN_PREVIEW -> {
                        startActivity(
                            Intent(this, PhotoPreviewFileActivity::class.java)
                                .putExtra(app.utils.key.ImageKey, arrayListOf(selectedFile))
                        )
                    }
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_album_detail

    override fun getCastButton(): AppCompatImageView {
        return binding.toolbarBinding.ivCast
    }

    companion object {
        private const val DEFAULT_SPAN = 3
    }
}
