package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.syleto.tvcast.ui.main.widget.AppSwitch;

public abstract class PremiumBaseBinding extends u_2 {

    public final TextView titleText;
    public final FrameLayout frame;
    public final RecyclerView recycler;
    public final AppSwitch switchView;

    /**
     * Not final, and null until assigned.
     */
    public PremiumViewModel mViewModel;

    /**
     * The order is binding component, root, then titleText, frame, recycler and switchView,
     * matching the fields.
     */
    public PremiumBaseBinding(Object _bindingComponent, View _root, TextView titleText, FrameLayout frame, RecyclerView recycler, AppSwitch switchView) {
        super(1, _root, _bindingComponent);
        this.titleText = titleText;
        this.frame = frame;
        this.recycler = recycler;
        this.switchView = switchView;
    }
}
