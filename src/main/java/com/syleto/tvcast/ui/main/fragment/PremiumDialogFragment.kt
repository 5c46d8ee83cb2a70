/*
 * Shows the premium offer as a full-screen dialog that back and outside taps can't close. It holds
 * a muted looping demo video, a plan list with a right-side drawer, and a banner with try-it and
 * later actions. On a fresh creation onCreate shows an ad, counts the showing and logs a show
 * event; closes are logged through logShowOrClose too. purchase starts the billing flow and also
 * checks the purchase from viewModelScope, and either success path dismisses. closeAction
 * schedules a dismiss and an ad two seconds later on mainHandler. onStop cancels that timer, and
 * onStart reposts it while closePending is still set.
 */
package com.syleto.tvcast.ui.main.fragment

import com.syleto.core.base.fragment.BaseDialogFragment
import app.media4.MediaAdapter
import ads.AdManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.PremiumListener
import app.tvcast.callbacks.PremiumDialogClickListener
import billing.PurchaseListener
import com.android.billingclient.api.Purchase
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.PremiumPriceData
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import com.tvcast.chromecast.tv.syleto.BR
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PremiumBindingBase
import decorations.SpacingItemDecoration
import extensions.isTv
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.SwitchListener as BooleanItemListener
import extensions.postDelayed
import app.callback.MainThread.mainHandler
import app.media.EventTrackerManager
import extensions.show as showView

// The dialog's layouts name its drawer by its id in the plans include, and the banner's container and
// icon by that include's root and terms text.
private val app.databinding.PremiumBaseBinding.drawer get() = root.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer)
private val app.databinding.TermsBindingBase.container get() = root
private val app.databinding.TermsBindingBase.iconView get() = tvTerm

@AndroidEntryPoint
class PremiumDialogFragment : Hilt_PremiumDialogFragment<PremiumBindingBase, PremiumViewModel>(PremiumViewModel::class) {
    companion object {
        const val DEFAULT_VALUE = 0

        // Argument keys: the offer name is the placement ("FEATURE", "SESSION_2"), the title the
        // opening screen's event prefix.
        const val OFFER_NAME = "OFFER_EVENT_PREFIX"
        const val OFFER_TITLE = "EVENT_PREFIX"
        const val OFFER_BADGE = "IS_FIRST_LAUNCH"
        const val OFFER_SUBTITLE = "IS_PREMIUM_OPEN_APP"
        const val SHOW_FIRST_YEAR_DISCOUNT = "IS_SHOW_FIRST_YEAR_DISCOUNT"
        /**
         * newInstance doesn't write this key, so slideAnimation is null unless a caller puts an
         * Animation here itself.
         */
        const val SLIDE_ANIMATION = "SLIDE_ANIMATION"

        fun newInstance(
            eventPrefix: String?,
            isFirstLaunch: Boolean,
            offerEventPrefix: String?,
            isPremiumOpenApp: Boolean,
            isShowFirstYearDiscount: Boolean,
        ): PremiumDialogFragment = PremiumDialogFragment().apply {
            // Null strings are stored as null, so offerName and offerTitle read back null for
            // them.
            arguments = Bundle().apply {
                putString(OFFER_TITLE, eventPrefix)
                putBoolean(OFFER_BADGE, isFirstLaunch)
                putString(OFFER_NAME, offerEventPrefix)
                putBoolean(OFFER_SUBTITLE, isPremiumOpenApp)
                putBoolean(SHOW_FIRST_YEAR_DISCOUNT, isShowFirstYearDiscount)
            }
        }
    }

    /**
     * When null, logShowOrClose logs only the generic PREMIUM_SHOW and PREMIUM_CLOSE events.
     */
    private val offerName by lazy { arguments?.getString(OFFER_NAME) }
    val offerTitle by lazy { arguments?.getString(OFFER_TITLE) }
    val offerBadge by lazy { arguments?.getBoolean(OFFER_BADGE, false) ?: false }
    val offerSubtitle by lazy { arguments?.getBoolean(OFFER_SUBTITLE, false) ?: false }
    /**
     * Computed once per instance, on the first offer-specific event: true only if the premium
     * screen was never shown before, and the stored flag is set at the same moment. So the first
     * dialog ever logs its show and its close with true, and later instances log false.
     */
    private val firstEventFlag by lazy {
        val result = !premiumSettings.hasShowPremiumScreen
        premiumSettings.setShowPremiumScreen()
        result
    }

    /**
     * Set in onStop. While it is true, closeAction doesn't schedule a close.
     */
    var isPaused = false

    @Inject
    lateinit var eventTracker: EventTrackerManager

    @Inject
    lateinit var adManager: AdManager

    /**
     * Casts the base class's sharePrefs on first use, not at construction.
     */
    val premiumSettings: AppPreferences by lazy { sharePrefs as AppPreferences }

    /**
     * Null when the argument is absent or is not an Animation, and then no slide runs.
     */
    private val slideAnimation by lazy { arguments?.getParcelable<Parcelable>(SLIDE_ANIMATION) as? Animation }

    var premiumListener: PremiumListener? = null

    /** The caller's listener, as the dialog's callbacks read it. */
    val listener: PremiumListener? get() = premiumListener

    /** Set once a callback has answered the caller (PremiumBooleanCallback). */
    private var resultAnswered = false

    fun isResultHandled() = resultAnswered

    fun setResultHandled(handled: Boolean) {
        resultAnswered = handled
    }

    /** A close of the dialog by the user: logged as the dialog's close. */
    fun closePremium(close: Boolean) = logShowOrClose(close)

    override fun getLayoutId(): Int = R.layout.fragment_premium_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh creation, so a recreation neither shows another ad nor adds to
        // shownPremiumTimes.
        if (savedInstanceState == null) {
            adManager.show(requireActivity())
            // The cast holds because the injected settings are SharedPrefsSettings.
            val settings = premiumSettings as SharedPrefsSettings
            settings.shownPremiumTimes++
            logShowOrClose(close = false)
        }
    }

    /**
     * The generic event is always logged. The offer event takes the offer name as prefix; for
     * example, "FEATURE" gives "FEATURE_SHOW" or "FEATURE_CLOSE", each with firstEventFlag.
     */
    fun logShowOrClose(close: Boolean) {
        if (close) {
            eventTracker.logEvent("PREMIUM_CLOSE")
            offerName?.let {
                eventTracker.logEventAndFirst(
                    "${it}_CLOSE",
                    firstEventFlag
                )
            }
        } else {
            eventTracker.logEvent("PREMIUM_SHOW")
            offerName?.let {
                eventTracker.logEventAndFirst(
                    "${it}_SHOW",
                    firstEventFlag
                )
            }
        }
    }

    fun purchase(priceData: PremiumPriceData, isTrial: Boolean) {
        // Without product details the method returns at once: no flow starts and no check runs.
        val productDetails = priceData.productDetails ?: return
        val model = viewModel
        val activity = requireActivity()
        val offerToken = priceData.offerToken
        // Both success paths share this callback, so a purchase seen by the listener or by
        // checkPurchase ends in the same dismiss.
        val onPurchased: () -> Unit = { dismiss() }
        model.billing.launchPurchaseFlow(
            activity,
            productDetails,
            offerToken,
            object : PurchaseListener {
                override fun onPurchased(purchase: Purchase) {
                    model.logPurchase(productDetails, isTrial)
                    onPurchased()
                }

                // Billing errors are ignored here, so a failed purchase leaves the dialog open.
                override fun onError(message: String, code: String) = Unit
            },
        )
        // Runs in the view model's scope rather than the fragment's, passing the same dismiss
        // callback.
        model.viewModelScope.launch {
            model.checkPurchase(productDetails, isTrial, onPurchased)
        }
    }

    override fun onStop() {
        isPaused = true
        // The pending close is removed while stopped, but closePending stays true so that onStart
        // can repost it.
        mainHandler.removeCallbacks(closeRunnable)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // A close cut short by onStop gets a fresh two-second delay on return, not the time that
        // was left.
        if (closePending) mainHandler.postDelayed(closeRunnable, 2000L)
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused here and started again in onResume.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The plans load as the base screen's view models do.
        viewModel.onCreate()
        setupViews()
        // Applies the window animation style before the size is set.
        dialog?.window?.attributes?.run { windowAnimations = R.style.Theme_TVCast_Animation }
        // Fills the whole screen, unlike the other dialogs, which fit the screen width.
        setDialogSize(
            width = WindowManager.LayoutParams.MATCH_PARENT,
            height = WindowManager.LayoutParams.MATCH_PARENT,
        )
        isCancelable = false
    }

    override fun setupViews() {
        // The close icon closes through the dialog's close path, which answers the caller.
        binding.iconImage.setOnClickListener(PremiumDialogClickListener(this, 2))
        // The upgrade button buys the selected plan.
        binding.overlayInclude.frame.setOnClickListener(PremiumDialogClickListener(this, 3))

        // The switch opens the right-side drawer when on and closes it when off; the adapter's
        // item listener does the same.
        binding.overlayInclude.switchView.listener = object : BooleanItemListener {
            override fun onChange(value: Boolean) {
                if (value) {
                    binding.overlayInclude.drawer.openDrawer(Gravity.RIGHT)
                } else {
                    binding.overlayInclude.drawer.closeDrawer(Gravity.RIGHT)
                }
            }
        }

        // Binds this view model into the overlay include, where the plan list layout reads it.
        binding.overlayInclude.setVariable(BR.viewModel, viewModel)
        binding.overlayInclude.recycler.apply {
            adapter = MediaAdapter(
                requireContext(),
                object : BooleanItemListener {
                    override fun onChange(value: Boolean) {
                        if (value) {
                            binding.overlayInclude.drawer.openDrawer(Gravity.RIGHT)
                        } else {
                            binding.overlayInclude.drawer.closeDrawer(Gravity.RIGHT)
                        }
                    }
                },
            )

            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.overlayInclude.titleText.setOnClickListener {
            binding.overlayInclude.drawer.closeDrawer(Gravity.RIGHT)
        }

        // The dimension is in pixels, and the decoration uses it to space the list items.
        val decoration = requireContext().resources.getDimension(R.dimen.dp_12).toInt()
        binding.overlayInclude.recycler.addItemDecoration(SpacingItemDecoration(decoration, false))

        // On non-TV devices the banner container is focused at 200 ms and the list at 500 ms; on
        // TV only the list is focused.
        postDelayed(500L) {
            binding.overlayInclude.recycler.requestFocus()
        }

        if (!requireContext().isTv) {
            postDelayed(200L) {
                binding.bannerLayout.container.requestFocus()
            }
        }

        binding.bannerLayout.container.setOnClickListener {
            // With no premiumListener set, the banner still logs a close and dismisses.
            premiumListener?.onTryItClick()
            logShowOrClose(close = true)
            dismiss()
        }

        binding.bannerLayout.iconView.setOnClickListener {
            premiumListener?.onLaterClick()
            logShowOrClose(close = true)
            dismiss()
        }

        binding.iconImage.showView()
        postDelayed(2000L) {
            binding.iconImage.visibility = View.VISIBLE
        }

        // Any earlier animation is cleared first. The frame is set VISIBLE only when the slide
        // ends, and with no slide its visibility stays as the layout sets it.
        binding.overlayInclude.frame.clearAnimation()
        slideAnimation?.run {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    binding.overlayInclude.frame.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
        slideAnimation?.let { binding.overlayInclude.frame.startAnimation(it) }

        with(binding.videoView) {
            setVideoURI(Uri.parse("android.resource://${requireContext().packageName}/${R.raw.demo_premium}"))

            setOnCompletionListener {
                start()
            }

            setOnPreparedListener {
                // The demo plays muted and loops once the player is prepared.
                it.setVolume(0.0f, 0.0f)
                it.isLooping = true
            }
        }
    }

    /**
     * Does nothing while paused, so a close asked for after onStop is dropped rather than left
     * pending.
     */
    val closeAction: () -> Unit = {
        if (!isPaused) {
            closePending = true
            mainHandler.postDelayed(closeRunnable, 2000L)
        }
    }

    private var closePending = false

    /**
     * Clears the pending flag, dismisses, then shows an ad for the activity.
     */
    private val closeRunnable = Runnable {
        closePending = false
        dismiss()
        adManager.show(requireActivity())
    }
}
