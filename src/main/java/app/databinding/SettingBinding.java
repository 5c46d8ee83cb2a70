/*
 * Abstract binding for a settings screen. It holds an included header binding, a CardBindingBase
 * stored as toolbarBinding, a list and a SettingViewModel reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    public final IconTitleBinding headerBinding;
    public final CardBindingBase toolbarBinding;
    public final RecyclerView recyclerView;
    public SettingViewModel viewModel;

    public SettingBinding(Object obj, View view, CardBindingBase cardBindingBase, RecyclerView recyclerView2, IconTitleBinding iconTitleBinding) {
        // Three observable slots; the arguments come as toolbar, list, header, which differs from
        // the field order.
        super(obj, view, 3);
        this.toolbarBinding = cardBindingBase;
        this.recyclerView = recyclerView2;
        this.headerBinding = iconTitleBinding;
    }
}
