/*
 * Shows the intro pages in a swipeable pager with an indicator. Tapping the title or subtitle
 * starts a one-time flow: on API 33 and above it asks for the notification permission, and
 * whatever the answer it opens MainActivity flagged as a first launch and closes the intro. Below
 * API 33 it opens MainActivity straight away. The permissionRequested flag and the disabled views
 * keep this flow from running twice on one activity instance.
 */
package com.syleto.tvcast.ui.intro.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.syleto.core.base.activity.BaseActivity
import com.syleto.tvcast.ui.intro.viewmodel.IntroViewModel
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntroBinding
import extensions.putExtras
import ui.adapter.MultiTypeAdapter
import com.google.firebase.analytics.FirebaseAnalytics

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<IntroBinding, IntroViewModel>(IntroViewModel::class) {

    private var permissionRequested = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the result API requires. The granted flag is ignored, so a denial also leads on to the main
     * screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Được gọi sau khi user đồng ý hoặc từ chối quyền (Android 13+)
        navigateToMain()
    }

    override fun initView() {
        val adapter = MultiTypeAdapter(this, 1)
        // The pager shows whatever viewModel.pages holds, which IntroViewModel fills in its
        // onCreate.
        adapter.items = viewModel.pages

        binding.pager.apply {
            this.adapter = adapter
            currentItem = DEFAULT_PAGE
            isUserInputEnabled = true
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

            })
        }

        // The indicator is bound only after the pager has its adapter, so it can read the page
        // count.
        binding.indicator.setViewPager(binding.pager)

        binding.titleView.setOnClickListener {
            requestNotificationPermission()
        }

        binding.subtitleView.setOnClickListener {
            requestNotificationPermission()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_intro

    fun requestNotificationPermission() {
        if (permissionRequested) return // Tránh request hoặc gọi navigateToMain nhiều lần
        // The flag is set before any launch, so a second tap while the permission dialog is open
        // returns early.
        permissionRequested = true

        // Guard UI để tránh double request nếu user bấm nhiều lần
        binding.titleView.isEnabled = false
        binding.subtitleView.isEnabled = false

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13), so older
        // devices skip the request.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            navigateToMain()
        }
    }

    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Always true here, because the intro leads into the main screen only at first launch.
        intent.putExtras(
            "IS_FIRST_LAUNCH" to true
        )
        startActivity(intent)
        // Finishing removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on each creation, which includes recreation after a configuration change.
        FirebaseAnalytics.getInstance(this).logEvent("SCREEN_INTRO", Bundle())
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
        private const val DEFAULT_PAGE = 0
    }

}
