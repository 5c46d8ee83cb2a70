/*
 * Maps the five views of an image-and-title layout into the ActionBarBinding fields and tracks
 * only invalidate-all state. No variables or observable fields exist, so executeBindings just
 * clears the flags, and hasPendingBindings is true only between invalidateAll and the next binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvcast.chromecast.tv.syleto.R;

public final class ImageTitleBindingImpl extends ActionBarBinding  {

    /**
     * Pairs each view id with its index in the mapped array; the root takes index 0 and these four
     * entries fill 1 to 4, which gives the count of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.spacingView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public ImageTitleBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ImageTitleBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the layout tag on the root container once mapping is done.
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and nothing else happens.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags; all bits are set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
