// Shrinker-merged class filed under the Google Mobile Ads package that carries the browser tab's
// WebChromeClient: jz(fragment) shows the page's load progress in the toolbar's progress bar, its
// title in the title view and its icon in the search bar.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.syleto.browser.fragment.BrowserFragment;

public final class jz extends WebChromeClient {
    private final BrowserFragment fragment;

    public jz(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.isBound()) fragment.getBinding().toolbar.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fragment.isBound()) fragment.getBinding().toolbar.tvTitle.setText(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (fragment.isBound()) fragment.getBinding().toolbar.searchBar.setIcon(icon);
    }
}
