/*
 * Finds the search bar's three views once under the given root and keeps them as fields. Every
 * data binding hook is a no-op, since nothing is bound.
 */
package browserbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binding of item_search_view (the browser's search bar): the leading icon, the text field
 * tvSearch and clearButton. It has no variables.
 */
public class ItemSearchViewBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final EditText tvSearch;
    public final AppCompatImageView clearButton;

    /**
     * root must be a LinearLayout holding views with the ids icon, tvSearch and clearButton. A
     * wrong root type throws ClassCastException at the cast, and a missing id leaves its field
     * null.
     */
    public ItemSearchViewBinding(View root) {
        super(null, root, 0);
        icon = root.findViewById(R.id.icon);
        tvSearch = root.findViewById(R.id.tvSearch);
        clearButton = root.findViewById(R.id.clearButton);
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
        // The rebind it asks for reaches only the empty executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
