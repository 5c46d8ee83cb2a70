/*
 * Binding for one TV app row. The constructor maps the inflated row's views into three final
 * fields and tags the root so the binding can be found from it. It then marks itself dirty.
 * Because it has no variables, a later executeBindings only clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binding of item_app_layout (a TV app row): the row, its icon and its name. It has no variables;
 * the adapter fills the views itself.
 */
public final class ItemAppBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is taken by the root row, and these ids fill slots 1 and 2,
        // which is why mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
    }

    public final LinearLayout containerView;
    public final AppCompatImageView iconView;
    public final TextView nameView;

    /**
     * Starts at -1, every bit set, so hasPendingBindings is already true before invalidateAll
     * narrows it to 1; executeBindings is the only place it returns to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAppBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemAppBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.containerView = (LinearLayout) bindings[0];
        this.iconView = (AppCompatImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
        // Clears the root's tag once mapping has read it; the dataBinding tag set next is what
        // lets the binding be looked up from its root view.
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates item_app_layout and binds it, as a generated binding's factory does. */
    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so its layout params apply, but not attached; it is added by
        // hand only when the caller asks.
        View root = inflater.inflate(R.layout.item_app_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAppBinding(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
