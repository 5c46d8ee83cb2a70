/*
 * Pairs a BaseActivity with an int code, both fixed at construction; it implements the o0_2
 * interface.
 */
package app.media3;

import com.syleto.core.base.activity.BaseActivity;

import app.tvcast.callbacks.o0_2;

public final class ActivityHolder implements o0_2 {
    public final BaseActivity activity;

    public final int code;

    public ActivityHolder(BaseActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }
}
