/*
 * Presents a first-year discount offer in a dialog that the user can't close with back or an
 * outside tap. The offer name comes from the "OFFER_EVENT_PREFIX" argument and is logged as a show
 * event only on a fresh creation. setupViews sizes the dialog and wires the close and buy buttons.
 * It then observes the view model's offer details and purchase result, and requests an ad; any
 * purchase result closes the dialog.
 */
package com.syleto.tvcast.ui.main.fragment

import com.syleto.core.base.fragment.BaseDialogFragment
import android.os.Bundle
import android.view.WindowManager
import ads.AdManager
import app.tvcast.callbacks.CallbackObserver
import app.tvcast.callbacks.FirstYearDiscountAction
import com.syleto.tvcast.model.billing.PurchaseCallbackHandler
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiscountOfferBindingBase
import extensions.isTv
import extensions.screenWidth
import javax.inject.Inject
import kotlin.math.min
import extensions.postDelayed
import app.media.EventTrackerManager
import extensions.click as setOnSafeClick

@AndroidEntryPoint
class FirstYearDiscountDialogFragment :
    Hilt_FirstYearDiscountDialogFragment<DiscountOfferBindingBase, FirstYearDiscountViewModel>(
        FirstYearDiscountViewModel::class
    ) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var billingManager: PurchaseCallbackHandler

    @Inject
    lateinit var eventTracker: EventTrackerManager

    @Inject
    lateinit var adManager: AdManager

    /**
     * Read once from the arguments. It is null when the key is absent, and then no show event is
     * logged.
     */
    val offerName by lazy { arguments?.getString("OFFER_EVENT_PREFIX") }

    override fun getLayoutId(): Int = R.layout.fragment_first_year_disount_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated fragment has a saved state, so a rotation doesn't log the same show twice.
        if (savedInstanceState == null) {
            offerName?.let {
                eventTracker.logEvent("OFFER_SHOW_$it")
            }
        }
    }

    override fun setupViews() {
        // Width is the smaller of the screen width less the dp_32 margin and dp_400. For example,
        // with a 1080px screen, dp_32 at 96px and dp_400 at 1200px, it is min(984, 1200) = 984.
        setDialogSize(
            width = min(
                requireActivity().screenWidth - resources.getDimension(R.dimen.dp_32).toInt(),
                resources.getDimension(R.dimen.dp_400).toInt(),
            ),
            height = WindowManager.LayoutParams.WRAP_CONTENT,
        )
        isCancelable = false
        binding.closeButton.setOnSafeClick {
            dismiss()
        }
        binding.getNowButton.setOnSafeClick {
            // The buy button hands its click to FirstYearDiscountAction with mode 3; the offer
            // details observer below uses mode 0.
            FirstYearDiscountAction(this, 3).handleClick(it)
        }

        // Only non-TV devices move focus to the buy button, and only after a one-second delay.
        if (!requireContext().isTv) {
            postDelayed(1000L) {
                binding.getNowButton.requestFocus()
            }
        }

        // Observers are bound to the view lifecycle, so they are dropped when the dialog's view is
        // destroyed.
        viewModel.offerDetails.observe(viewLifecycleOwner, CallbackObserver(FirstYearDiscountAction(this, 0)))
        // Any purchase result dismisses the dialog, whatever its value.
        viewModel.purchaseResult.observe(viewLifecycleOwner) {
            dismiss()
        }

        adManager.show(requireActivity())
    }
}
