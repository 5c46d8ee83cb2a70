// Stand-in for a Cast framework image holder that the shrinker named f_2: its image view (b), the
// placeholder shown until the image loads (d) and the listener told once it has loaded (e).
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ImageView;

public class f_2 {
    public ImageView b;
    public View d;
    public LoadListener e;

    public interface LoadListener {
        void notifyLoaded();
    }
}
