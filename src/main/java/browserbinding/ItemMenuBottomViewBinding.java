package browserbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binding of item_menu_bottom_view (the browser's bottom menu): eight buttons, button0 to
 * button7, and the two panels ccAdd and ccMenu. It has no variables.
 */
public class ItemMenuBottomViewBinding extends ViewDataBinding {
    public final AppCompatImageView button0;
    public final AppCompatImageView button1;
    public final AppCompatImageView button2;
    public final AppCompatImageView button3;
    public final AppCompatImageView button4;
    public final AppCompatImageView button5;
    public final AppCompatImageView button6;
    public final AppCompatImageView button7;
    public final FrameLayout ccAdd;
    public final FrameLayout ccMenu;

    public ItemMenuBottomViewBinding(View root) {
        super(null, root, 0);
        button0 = root.findViewById(R.id.button0);
        button1 = root.findViewById(R.id.button1);
        button2 = root.findViewById(R.id.button2);
        button3 = root.findViewById(R.id.button3);
        button4 = root.findViewById(R.id.button4);
        button5 = root.findViewById(R.id.button5);
        button6 = root.findViewById(R.id.button6);
        button7 = root.findViewById(R.id.button7);
        ccAdd = root.findViewById(R.id.ccAdd);
        ccMenu = root.findViewById(R.id.ccMenu);
        ((LinearLayout) root).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
