/*
 * Abstract base for an intro screen binding. It holds a page indicator, previous and next image
 * buttons, a RecyclerView pager and four TextViews as final fields set by a subclass constructor,
 * plus a mutable IntroAppViewModel reference.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class IntroAppBinding extends ViewDataBinding {
    public final CircleIndicator2 indicator;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;
    public final RecyclerView pager;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView negativeText;
    public final TextView positiveText;

    /**
     * Not final: it stays null until something assigns it after construction.
     */
    public IntroAppViewModel viewModel;

    public IntroAppBinding(Object _bindingComponent, View _root,
             CircleIndicator2 indicator, AppCompatImageView prevButton,
             AppCompatImageView nextButton,
            RecyclerView pager,TextView titleText,
            TextView subtitleText,TextView negativeText,
            TextView positiveText) {
        // Unlike the other bases here, this one declares one observable field slot to
        // ViewDataBinding, so a subclass can track one observable through onFieldChange.
        super(_bindingComponent, _root, 1);
        this.indicator = indicator;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
    }


}
