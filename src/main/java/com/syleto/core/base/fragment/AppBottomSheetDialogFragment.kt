/*
 * Bottom sheet that shows a title and a list of ItemBottomSheetData passed in its arguments under
 * the TITLE and DATA keys. The dialog opens expanded. setupViews reads the arguments and wires a
 * vertical RecyclerView with a new BottomSheetAdapter. It then hands the title and the list to the
 * layout through data-binding variables. Tapping either text view closes the sheet.
 */
package com.syleto.core.base.fragment

import app.ui3.BottomSheetAdapter
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.RecyclerTitleBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.core.data.model.ItemBottomSheetData
import com.syleto.core.ui.base.TMVVMBottomSheetDialogFragment
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.events.SharePrefs

@AndroidEntryPoint
class AppBottomSheetDialogFragment :
    Hilt_AppBottomSheetDialogFragment<RecyclerTitleBinding, BaseViewModel>(BaseViewModel::class) {
    /**
     * Argument keys: callers must store the title as a String and the items as a parcelable
     * ArrayList under these names.
     */
    companion object {
        const val TITLE = "TITLE"
        const val DATA = "DATA"
    }

    @Inject
    lateinit var sharePrefs: SharePrefs

    /**
     * Same fallback as the base classes: an empty stored language code resolves to "en".
     */
    override val languageCode: String
        get() {
            val sharedPrefs = sharePrefs as SharedPrefsSettings
            return sharedPrefs.currentCodeLang.ifEmpty { "en" }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            this.setState(BottomSheetBehavior.STATE_EXPANDED)
            this.setPeekHeight(-1)
        }
        return dialog
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_app_bottom_sheet_dialog

    override fun setupViews() {
        // Missing arguments are tolerated. No title gives "" and no list gives an empty ArrayList,
        // so the sheet shows an empty list.
        val title = arguments?.getString(TITLE) ?: ""
        val data = arguments?.let {
            // The typed getParcelableArrayList overload exists from API 33; older devices use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(DATA, ItemBottomSheetData::class.java)
            } else {
                it.getParcelableArrayList<ItemBottomSheetData>(DATA)
            }
        } ?: arrayListOf()
        binding.apply {
            val adapter = BottomSheetAdapter()
            recyclerView.adapter = adapter
            requireContext()
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            secondText.setOnClickListener {
                dismiss()
            }
            firstText.setOnClickListener {
                dismiss()
            }
        }
        // Data-binding variable ids for the title and the item list.
        binding.apply {
            setVariable(12, title)
            setVariable(2, data)
        }
    }
}
