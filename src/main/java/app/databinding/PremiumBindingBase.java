/*
 * Holds the views of a premium screen: an icon, a loading bar, a video view, and two nested
 * bindings for a banner and an overlay. premiumViewModel is mutable, and the constructor leaves it
 * null. The 3 passed to ViewDataBinding reserves three observable slots for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;

public abstract class PremiumBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final ProgressBar loadingBar;

    public final TermsBindingBase bannerLayout;

    public final PremiumBaseBinding overlayInclude;

    public PremiumViewModel premiumViewModel;

    public final VideoView videoView;

    public PremiumBindingBase(Object dataBindingComponent,
                              View root,
                              AppCompatImageView iconImage,
                              ProgressBar loadingBar,
                              TermsBindingBase bannerLayout,
                              PremiumBaseBinding overlayInclude,
                              VideoView videoView) {
        super(dataBindingComponent, root, 3);
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.bannerLayout = bannerLayout;
        this.overlayInclude = overlayInclude;
        this.videoView = videoView;
    }
}
