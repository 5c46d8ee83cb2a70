// Shrinker-merged class that carries the app's own small WebViewClient: n0_2(binding, 3) is the
// client of WebViewActivity's page (kind 3, its only caller), which shows the binding's progress
// bar while a page loads and hides it when the page has finished. Only that kind is written.
package com.facebook.internal;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebViewBindingBase;

public final class n0_2 extends WebViewClient {

    private final Object owner;
    private final int kind;

    public n0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (kind == 3) {
            ((WebViewBindingBase) owner).progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 3) {
            ((WebViewBindingBase) owner).progressBar.setVisibility(View.GONE);
        }
    }
}
