/*
 * Looks up the bottom menu's views once, at construction, and keeps them as fields. With no
 * variables there is nothing to bind, so every data binding hook answers false or does nothing.
 */
package browserbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binding of item_menu_bottom_view (the browser's bottom menu): eight buttons, button0 to
 * button7, and the two panels ccAdd and ccMenu. It has no variables. The forward, playlist and
 * home buttons are their own icons (ivForward = button0, ivPlaylist = button2, ivHome = button4);
 * tvTabCount, the open-tab count, sits in ccAdd.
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
    public final AppCompatImageView ivForward;
    public final AppCompatImageView ivPlaylist;
    public final AppCompatImageView ivHome;
    public final TextView tvTabCount;

    /**
     * Passes no binding component and no observed fields to the base class, then finds each view
     * by id under root. root must be a LinearLayout, or the cast below throws ClassCastException;
     * a missing id leaves its field null.
     */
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
        ivForward = button0;
        ivPlaylist = button2;
        ivHome = button4;
        tvTabCount = root.findViewById(R.id.tvTabCount);
        ((LinearLayout) root).setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the view lead back to this
        // object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is declared, so each id is reported as unknown by returning false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; the executeBindings it leads to does nothing.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
