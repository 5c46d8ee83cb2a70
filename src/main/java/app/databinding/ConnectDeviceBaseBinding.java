package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;

public abstract class ConnectDeviceBaseBinding extends u_2 {

    public final LinearLayoutCompat contentLayout;
    public final TwoTextBinding headerBinding;
    public final RecyclerView devicesList;
    public final NestedScrollView scroll;
    public final ToolbarAppBinding toolbarBinding;
    public final TextView emptyText;

    /**
     * Not final, and null until assigned.
     */
    public ConnectDeviceViewModel mViewModel;

    /**
     * The order is component, root, then contentLayout, headerBinding, devicesList, scroll,
     * toolbarBinding and emptyText. Two of these are nested bindings, not views.
     */
    public ConnectDeviceBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat contentLayout, TwoTextBinding headerBinding, RecyclerView devicesList, NestedScrollView scroll, ToolbarAppBinding toolbarBinding, TextView emptyText) {
        super(3, _root, _bindingComponent);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.devicesList = devicesList;
        this.scroll = scroll;
        this.toolbarBinding = toolbarBinding;
        this.emptyText = emptyText;
    }
}
