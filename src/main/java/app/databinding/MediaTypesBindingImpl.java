/*
 * Locates the media types panel's seven views and hands them to MediaTypesBinding. The layout has
 * no binding expressions, so invalidateAll, setVariable and executeBindings only move the dirty
 * flag or return a status and never write to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class MediaTypesBindingImpl extends MediaTypesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 pair each icon with its count text: image, then audio, then video.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvImageCount, 2);
        sViewsWithIds.put(R.id.ivAudio, 3);
        sViewsWithIds.put(R.id.tvAudioCount, 4);
        sViewsWithIds.put(R.id.ivVideo, 5);
        sViewsWithIds.put(R.id.tvVideoCount, 6);
    }

    public long mDirtyFlags = -1L;

    public MediaTypesBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MediaTypesBindingImpl(View root, Object[] bindings) {
        // Order follows MediaTypesBinding's constructor: slot 3 is the audio icon, 1 the image
        // icon and 5 the video icon, followed by counts 4, 2 and 6.
        super(null, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5]
        , (TextView) bindings[4], (TextView) bindings[2]
        , (TextView) bindings[6]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending; the next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 14 and returns false for any other. The cast throws for a value that is
        // not a BaseViewModel.
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
