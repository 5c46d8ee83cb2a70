/*
 * Shows a LanguageItem's name in the row's text view. setVariable stores the item under id 7 and
 * sets bit 0, and invalidateAll sets bit 1. executeBindings clears both bits and writes the name
 * through TextViewBindingAdapter whenever either was set. No observable fields are registered, so
 * a change inside an already bound LanguageItem shows only after the item is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.syleto.tvcast.model.model.LanguageItem;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LanguageItemBindingImpl extends LanguageItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The name text at index 1 is found by its binding tag rather than by an id, so it has no
        // entry here.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        sViewsWithIds.put(R.id.ivCheck, 4);
    }

    public LanguageItemBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private LanguageItemBindingImpl(View root, Object[] bindings) {
        // Constructor order differs from index order: the check image is index 4 and the flag
        // image index 3.
        super(null, root, (CardView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clears the binding tags on the two views found by tag: the text and the
        // LinearLayoutCompat root.
        this.languageText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            this.mLanguage = (LanguageItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageItem language = mLanguage;
        java.lang.String languageLanguageName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name null, so the text is set to null rather than keeping
                // a previous row's name.
                if (language != null) {
                    languageLanguageName = language.getLanguageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.languageText, languageLanguageName);
        }
    }

    /* Dirty flags:
        bit 0 (0x1L): language
        bit 1 (0x2L): invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
