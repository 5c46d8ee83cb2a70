/*
 * Abstract base that holds the views of a device-connection screen: a content layout, a scroll
 * view, the device RecyclerView, an empty-state text and the bindings of two included layouts.
 * Subclasses pass these views in, and mViewModel holds the ConnectDeviceViewModel that they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;

public abstract class ConnectDeviceBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat contentLayout;
    public final TwoTextBinding headerBinding;
    public final RecyclerView devicesList;
    public final NestedScrollView scroll;
    public final ToolbarAppBinding toolbarBinding;
    public final TextView emptyText;

    public ConnectDeviceViewModel mViewModel;

    public ConnectDeviceBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat contentLayout, TwoTextBinding headerBinding, RecyclerView devicesList, NestedScrollView scroll, ToolbarAppBinding toolbarBinding, TextView emptyText) {
        // The 3 is the number of observable local fields this binding can track.
        super(_bindingComponent, _root, 3);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.devicesList = devicesList;
        this.scroll = scroll;
        this.toolbarBinding = toolbarBinding;
        this.emptyText = emptyText;
    }
}
