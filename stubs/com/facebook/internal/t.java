// Shrinker-merged Runnable class filed under the Facebook SDK's package: its callers build it as
// t(owner, kind) and post or run it. Only the kinds whose callers compile are written: 18
// (BrowserActivity's UI refresh, posted by updateUi), 19 (the end of the playlist icon's pulse) and
// 21 (ConnectDeviceActivity's search countdown, posted by initView).
package com.facebook.internal;

import android.view.View;

import app.tasks2.ConnectTimerAction;
import com.syleto.browser.activity.BrowserActivity;
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity;

public final class t implements Runnable {
    public final Object owner;
    public final int kind;

    public t(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                // The playlist button is usable once the page has given any media; the menu's
                // navigation state is refreshed with it.
                BrowserActivity activity = (BrowserActivity) owner;
                if (activity.isFinishing() || activity.isDestroyed()) return;
                boolean hasMedia = !activity.getSources().isEmpty()
                        || !activity.getMediaSourceHolder().getVideos().isEmpty()
                        || !activity.getMediaSourceHolder().getImages().isEmpty()
                        || !activity.getMediaSourceHolder().getAudios().isEmpty();
                activity.getBinding().menuView.getTypedBinding().ivPlaylist.setEnabled(hasMedia);
                activity.getBinding().menuView.getTypedBinding().ivPlaylist.setAlpha(hasMedia ? 1f : 0.6f);
                if (!activity.getFragments().isEmpty()) activity.updateNavigation();
                break;
            }
            case 19: {
                // The pulsed icon shrinks back to its own size.
                View icon = (View) owner;
                icon.animate().scaleX(1f).scaleY(1f).setDuration(500);
                break;
            }
            case 21: {
                // The connect screen's search countdown starts once the screen shows.
                ConnectDeviceActivity activity = (ConnectDeviceActivity) owner;
                new ConnectTimerAction(activity.getViewModel(), 0).invoke();
                break;
            }
            default:
                break;
        }
    }
}
