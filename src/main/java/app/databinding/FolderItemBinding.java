/*
 * Binds one folder row from mFolder. The folder name goes into the text view in slot 1, and the
 * count, turned into a string, goes into nameText. setVariable with id 5 stores the folder, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags and sets both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syleto.tvcast.model.model.FolderData;
import com.tvcast.chromecast.tv.syleto.R;

public final class FolderItemBinding extends FolderItemBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Only ivPreview is found by id, in slot 3. The root, the slot-1 text and nameText are
        // found through their binding tags.
        viewIdIndex.put(R.id.ivPreview, 3);
    }

    public final TextView mboundView1;

    public long mDirtyFlags;

    public FolderItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    private FolderItemBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0], null);
        mDirtyFlags = -1L;
        this.layout.setTag(null);
        // Slot 1 is held only in this class; the base keeps nameText from slot 2.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable during the pass
            // marks new bits and leads to another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolderData localFolderViewModel = this.mFolder;

        String androidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelFolderName = null;
        int localFolderViewModelCount = 0;
        String androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdaptersIntegerToStringAndroidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelCount = null;

        // After setVariable(5, folder) the flags are 0x1, and after invalidateAll they are 0x2.
        // Either one makes flags & 3 non-zero.
        if ((flags & 3) != 0) {

                // A null folder leaves the name null and the count 0.
                if (localFolderViewModel != null) {
                    // read localFolderViewModel.folderName
                    androidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelFolderName = localFolderViewModel.getFolderName();
                    // read localFolderViewModel.count
                    localFolderViewModelCount = localFolderViewModel.getCount();
                }


                // String.valueOf formats the int, so a count of 12 shows "12" and a null folder
                // shows "0".
                androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdaptersIntegerToStringAndroidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelCount = String.valueOf(localFolderViewModelCount);
        }
        if ((flags & 3) != 0) {

            // The folder name goes to the slot-1 text and the count string goes to nameText.
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelFolderName);
            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdaptersIntegerToStringAndroidxDatabindingViewDataBindingSafeUnboxLocalFolderViewModelCount);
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
                // 0x2 is the full-invalidate bit; 0x1 is kept for a new folder.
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
        if (5 == variableId) {
            // The cast throws for a non-null value that is not FolderData.
            this.mFolder = (FolderData) variable;
            synchronized(this) {
                // The bit is ORed in, so a pending full invalidate is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
