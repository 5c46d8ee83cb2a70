/*
 * Abstract base that holds the premium screen's views: a title text, a frame, a RecyclerView and
 * an AppSwitch. It also holds mViewModel, the PremiumViewModel a subclass binds. The 1 passed to
 * super lets it track one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.syleto.tvcast.ui.main.widget.AppSwitch;

public abstract class PremiumBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final FrameLayout frame;
    public final RecyclerView recycler;
    public final AppSwitch switchView;

    public PremiumViewModel mViewModel;

    public PremiumBaseBinding(Object _bindingComponent, View _root, TextView titleText, FrameLayout frame, RecyclerView recycler, AppSwitch switchView) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.frame = frame;
        this.recycler = recycler;
        this.switchView = switchView;
    }
}
