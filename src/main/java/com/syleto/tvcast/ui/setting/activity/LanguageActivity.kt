/*
 * Shows the language list with a toolbar for back and save. Back closes the screen, and save
 * passes this activity to LanguageViewModel.applyLanguageChange. List rows are handled by a
 * LanguageSelectListener built from this activity and its binding. The two toolbar buttons get
 * opposite flags from isSelectionMode.
 */
package com.syleto.tvcast.ui.setting.activity

import ui.adapter.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.activity.BaseActivity
import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LanguageBinding
import extensions.click
import extensions.setGone
import language.LanguageSelectListener as LanguageItemClickListener

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<LanguageBinding, LanguageViewModel>(LanguageViewModel::class) {
    /**
     * Lazy, so viewModel.languages is read once on first access and that value is kept afterwards.
     */
    private val languageItems by lazy {
        viewModel.languages
    }
    /**
     * The lazy block returns a constant, so this is false for the whole life of the activity.
     */
    val isSelectionMode by lazy {
        false
    }

    override fun getLayoutId() = R.layout.activity_language

    override fun initView() {
        binding.toolbarBinding.ivBack.click {
            finish()
        }
        binding.toolbarBinding.ivSave.click {
            viewModel.applyLanguageChange(this)
        }

        binding.toolbarBinding.tvTitle.text = getString(R.string.language)

        // The listener gets both the activity and the binding, and the adapter is built around it
        // before it is set on the list.
        val adapter = MultiTypeAdapter(LanguageItemClickListener(this, binding))
        binding.languageList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Since isSelectionMode is fixed, the two setGone calls below always get true for save and
        // false for back.
        binding.toolbarBinding.ivSave.setGone(!isSelectionMode)
        binding.toolbarBinding.ivBack.setGone(isSelectionMode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
