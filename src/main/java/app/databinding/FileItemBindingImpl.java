/*
 * Binds one file row. setVariable stores a FileModel and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies the model's file name and album into two text views whenever either bit
 * is set. No observable fields are watched, so a change inside the model shows only after the
 * variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.FileModel;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileItemBindingImpl extends FileItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 and 4; slots 1 and 2 hold the bound text views.
        sViewsWithIds.put(R.id.ivPreview, 3);
        sViewsWithIds.put(R.id.llContent, 4);
    }

    public long mDirtyFlags = -1L;
    public final TextView albumText;
    public final TextView fileNameText;

    public FileItemBindingImpl(View root) {
        // Five slots: the root at 0, the two text views, and the two views in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FileItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        AppCompatImageView previewImage = (AppCompatImageView) bindings[3];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.fileNameText = (TextView) bindings[1];
        this.fileNameText.setTag(null);
        this.albumText = (TextView) bindings[2];
        this.albumText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate rewrites both
            // texts.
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
        // Only id 4 is accepted; any other id returns false. The cast throws for a value that is
        // not a FileModel.
        if (4 == variableId) {
            this.fileModel = (FileModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileModel fileModel = this.fileModel;
        java.lang.String fileModelSongAlbum = null;
        java.lang.String fileModelFileName = null;

        // Example: after setVariable, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both getters
        // run. With a null model, both views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileModel != null) {
                fileModelSongAlbum = fileModel.getSongAlbum();
                fileModelFileName = fileModel.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, fileModelFileName);
            TextViewBindingAdapter.setText(this.albumText, fileModelSongAlbum);
        }
    }
}
