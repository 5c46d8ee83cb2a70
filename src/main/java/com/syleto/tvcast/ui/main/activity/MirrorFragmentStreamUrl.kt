package com.syleto.tvcast.ui.main.activity

import androidx.fragment.app.Fragment
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment
import com.syleto.tvcast.ui.main.fragment.WebMirrorFragment

/**
 * The stream URL a mirror page shows and acts on: its screen's (ScreenMirrorActivity.streamUrl),
 * or null while the page has no view or is not inside that screen; the screen then leaves it as is.
 */
private val Fragment.mirrorStreamUrl: String?
    get() = if (view != null) (activity as? ScreenMirrorActivity)?.streamUrl else null

val DirectMirrorFragment.streamUrl: String? get() = mirrorStreamUrl

val WebMirrorFragment.streamUrl: String? get() = mirrorStreamUrl
