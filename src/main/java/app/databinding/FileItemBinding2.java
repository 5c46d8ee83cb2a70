/*
 * Binds one file row from the FileModel held in file, which drives two views: the image in slot 1
 * and the title text. setVariable with id 4 stores the model, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags. When either bit is set,
 * it works out whether the file is a video and passes that flag to m0_2.g for both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.model.model.FileModel;
import com.syleto.tvcast.model.model.MediaType2;
import com.tvcast.chromecast.tv.syleto.R;

public final class FileItemBinding2 extends ItemFileBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // ivPreview is found by id in slot 3; slots 0 to 2 are the root, the image and the title.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ivPreview, 3);
    }

    public final AppCompatImageView mboundView1;

    public long mDirtyFlags;

    public FileItemBinding2(View view) {
        this(
                view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    private FileItemBinding2(View view, Object[] bindings) {
        super(view, (TextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0], null);
        mDirtyFlags = -1L;
        this.container.setTag(null);
        // Slot 1 is kept only in this class, not in ItemFileBinding.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVariable that arrives during
            // the pass then sets a fresh bit and leads to another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileModel localFileViewModel = this.file;

        boolean localFileViewModelTypeMediaTypeVIDEOGetViewModel = false;

        boolean androidDatabindingAdaptersViewIsGone = false;
        // Bit 0x1 means a new file and 0x2 a full invalidate; flags & 3 is non-zero for either
        // one. For example, the first pass after construction sees 0x2.
        if ((flags & 3) != 0) {

                // A null file gives a null type, so the result is false. Only MediaType2.VIDEO
                // gives true.
                localFileViewModelTypeMediaTypeVIDEOGetViewModel = (localFileViewModel != null ? localFileViewModel.getType() : null) == MediaType2.VIDEO;
        }
        if ((flags & 3) != 0) {

                androidDatabindingAdaptersViewIsGone = localFileViewModelTypeMediaTypeVIDEOGetViewModel;
        }
        // Both views get the same flag. A VIDEO file gives true for each; any other type, or a
        // null file, gives false.
        if ((flags & 3) != 0) {
            m0_2.g(this.mboundView1, localFileViewModelTypeMediaTypeVIDEOGetViewModel);
            m0_2.g(this.titleView, androidDatabindingAdaptersViewIsGone);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast throws for a non-null value that is not a FileModel; null is stored as it
            // is.
            this.file = (FileModel) variable;
            synchronized(this) {
                // ORing in 0x1 after invalidateAll's 0x2 gives 0x3, which the flags & 3 test still
                // catches.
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
}
