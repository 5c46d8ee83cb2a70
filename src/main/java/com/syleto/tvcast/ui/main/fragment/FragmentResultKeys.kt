package com.syleto.tvcast.ui.main.fragment

/**
 * The fragment-result key the guide dialogs (QuickCastGuideDialogFragment,
 * HowToConnectDialogFragment) post when the user taps through; the bundle is empty.
 */
const val UNDERSTOOD = "UNDERSTOOD"
