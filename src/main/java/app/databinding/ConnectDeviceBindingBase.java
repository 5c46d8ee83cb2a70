/*
 * Holds the back icon and device list of a connect-device layout plus a mutable view model
 * reference, and reserves one observable-field slot for updateRegistration calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;

public abstract class ConnectDeviceBindingBase extends ViewDataBinding {


    public final AppCompatImageView ivBack;


    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ConnectDeviceViewModel viewModel;


    public final RecyclerView rvDevices;


    public ConnectDeviceBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 1);

        this.ivBack = appCompatImageView;

        this.rvDevices = recyclerView;
    }

}
