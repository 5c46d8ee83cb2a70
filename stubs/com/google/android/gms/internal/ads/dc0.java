// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// a native ad's view holder (u), its image scale type (j) and its renderer (l).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class dc0 {
    public Views u;
    public Renderer l;
    public ImageView.ScaleType scaleType;

    public ImageView.ScaleType j() {
        return scaleType;
    }

    public interface Views {
        View zzf();

        Map zzl();

        Map zzm();
    }

    public interface Renderer {
        void j(Object source, View view, Map firstViews, Map secondViews, boolean flag, ImageView.ScaleType scaleType, int flags);
    }
}
