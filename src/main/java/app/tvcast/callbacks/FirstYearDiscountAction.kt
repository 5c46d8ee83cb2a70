/*
 * Handles the first-year discount dialog, with the mode choosing what the single callback does.
 * Mode 0 takes the product details and writes three things into the fragment's binding: a bold
 * price line, a regular after-first-year price line, and a discount badge. Modes 1 and 4 and above
 * take a Boolean. Mode 1 completes a purchase when the Boolean is true, and the other modes log a
 * close event, cancel billing and dismiss. Mode 2 asks the user to confirm leaving the offer. Mode
 * 3 launches the purchase flow and hands PurchaseCoroutine a new mode 1 action, so the purchase
 * result comes back through the Boolean path.
 */
package app.tvcast.callbacks

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.l4_2
import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel
import com.tvcast.chromecast.tv.syleto.R
import de.discountOffer
import app.session.ViewModelScopeUtils
import kotlinx.coroutines.Dispatchers
import dialog.ConfirmDialog
import com.android.billingclient.api.a
import com.android.billingclient.api.b
import com.android.billingclient.api.c
import com.android.billingclient.api.h
import app.tasks2.PurchaseCoroutine
import app.tasks2.PurchaseListener2
import app.databinding.DiscountOfferBindingBase

class FirstYearDiscountAction(private val fragment: FirstYearDiscountDialogFragment, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                // A null param does nothing. A param of another type throws ClassCastException.
                val productDetails = param as j5.o_2?
                if (productDetails != null) {
                    val offer = productDetails.discountOffer()
                    // This is the empty string when any link in the chain is null or the list is
                    // empty, and then only the " / " suffix is shown.
                    val firstYearPrice = offer?.c?.b?.firstOrNull()?.a ?: ""
                    val spannableStringBuilder = SpannableStringBuilder()
                    val customFont = fragment.requireContext().resources.getFont(R.font.inter_bold)

                    // Each piece gets its own color and font spans before it is appended, because
                    // append copies the spans along with the text.
                    val micSpan = SpannableStringBuilder(firstYearPrice)
                    micSpan.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        micSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    micSpan.setSpan(
                        TypefaceSpan(customFont),
                        0,
                        micSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append(micSpan)
                    val middleSpan = SpannableStringBuilder(" / " + fragment.requireContext().getString(R.string.first_year))
                    middleSpan.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        middleSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    middleSpan.setSpan(
                        TypefaceSpan(customFont),
                        0,
                        middleSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append(middleSpan)
                    ((fragment.binding as DiscountOfferBindingBase).priceView).text = spannableStringBuilder

                    // The base plan is the offer without an offer id; its last phase is the regular price
                    val offers = productDetails.h
                    // The first offer whose a is null is used. If no offer matches, the line shows
                    // only the suffix.
                    val afterFirstYearPrice = offers?.firstOrNull { it.a == null }?.c?.b?.lastOrNull()?.a ?: ""

                    val spannableStringBuilder1 = SpannableStringBuilder()
                    // The second line uses the regular font, while the first price line is bold.
                    val customFont1 = fragment.requireContext().resources.getFont(R.font.inter_regular)
                    val mainSpan = SpannableStringBuilder(afterFirstYearPrice)
                    mainSpan.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        mainSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mainSpan.setSpan(
                        TypefaceSpan(customFont1),
                        0,
                        mainSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder1.append(mainSpan)
                    val middleSpan1 =
                        SpannableStringBuilder(" / " + fragment.requireContext().getString(R.string.after_first_year))
                    middleSpan1.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        middleSpan1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    middleSpan1.setSpan(
                        TypefaceSpan(customFont1),
                        0,
                        middleSpan1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder1.append(middleSpan1)
                    (fragment.binding as DiscountOfferBindingBase).originalPriceView.setText(spannableStringBuilder1)

                    val binding = fragment.binding as DiscountOfferBindingBase
                    // The discount stays 0 when the base plan, its last phase or the discount
                    // offer's first phase is missing, so the badge then reads "0%\nOFF".
                    var discount = 0
                    val basePlan = offers?.firstOrNull { it.a == null }
                    if (basePlan != null) {
                        val basePhase = basePlan.c?.b?.lastOrNull()
                        if (basePhase != null) {
                            val firstPhase = productDetails.discountOffer()?.c?.b?.firstOrNull()
                            if (firstPhase != null) {
                                val basePrice = basePhase.b
                                // For example, a base of 10 and a first phase of 4 give (10 - 4) *
                                // 100 / 10 = 60, which shows as "60%\nOFF". Subtraction and
                                // multiplication happen before division, and toInt drops any
                                // fraction.
                                discount = ((basePrice - firstPhase.b) * 100 / basePrice).toInt()
                            }
                        }
                    }
                    binding.discountView.text = "${discount}%\nOFF"
                }
            }

            // This throws when param is null or is not a Boolean.
            1 -> invoke(param as Boolean)

            2 -> handleClick(param as View)

            3 -> handleClick(param as View)

            else -> invoke(param as Boolean)
        }
        // The result is Unit for every mode. Callers only get side effects.
        return Unit
    }

    fun invoke(param: Boolean) {
        when (mode) {
            1 -> {
                // false leaves the dialog open and does nothing else.
                if (param) {
                    fragment.billingManager?.onPurchased()
                    // dismiss needs the fragment to be attached to a fragment manager, so it is
                    // only called while the fragment is added.
                    if (fragment.isAdded) {
                        fragment.dismiss()
                    }
                }
            }

            else -> {
                // The event is skipped when offerName is null, so no event is built from a null
                // name.
                if (fragment.offerName != null) {
                    fragment.eventTracker.logEvent(
                        "OFFER_CLOSE_" + fragment.offerName
                    )
                }
                // When billingManager is null, only the dismissal happens.
                fragment.billingManager?.onCancel()
                fragment.dismiss()
            }
        }
    }

    fun handleClick(view: View) {
        when (mode) {
            2 -> {
                if (fragment.isAdded) {
                    // The dialog uses the child fragment manager. Exit runs DialogAction(fragment,
                    // 2), and Cancel runs an empty lambda.
                    ConfirmDialog.showConfirmDialog(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        fragment.getString(R.string.your_offer_will_be_closed_after_you_exit_do_you_want_to_exit),
                        fragment.getString(R.string.notice),
                        fragment.getString(R.string.exit),
                        DialogAction(fragment, 2),
                        fragment.getString(R.string.cancel),
                        {}
                    )
                }
            }

            else -> {
                // This reads the view model's current offer details. A tap before they arrive, or
                // with no discount offer, does nothing.
                val v = (fragment.viewModel as FirstYearDiscountViewModel).offerDetails.value as j5.o_2?
                if (v != null) {
                    val offer = v.discountOffer()
                    if (offer != null) {
                        val viewModel = fragment.viewModel as FirstYearDiscountViewModel
                        val activity: FragmentActivity = fragment.requireActivity()
                        // This mode 1 action closes the dialog when it is given true.
                        val callback = FirstYearDiscountAction(fragment, 1)
                        val billing = viewModel.inAppBilling()
                        val listener = PurchaseListener2(viewModel)
                        billing.launchPurchaseFlow(activity, v, offer.b, listener)
                        l4_2.s(ViewModelScopeUtils.scopeOf(viewModel), Dispatchers.Main, 0, PurchaseCoroutine(viewModel, v, callback, null), 2)
                    }
                }
            }
        }
    }
}
