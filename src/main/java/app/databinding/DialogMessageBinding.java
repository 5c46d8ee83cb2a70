package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.u_2;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

/**
 * Message dialog binding. The view model is accepted, but nothing is bound from it.
 */
public final class DialogMessageBinding extends TextPairBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id_2.ivIcon, 1);
        viewIds.put(R.id_2.tvMessage, 2);
        // Slots 1 to 3 match bindings[1] to bindings[3] in the constructor. Slot 0 is the CardView
        // root.
        viewIds.put(R.id_2.tvOK, 3);
    }

    public long dirtyFlags = -1L;

    public DialogMessageBinding(View view) {
        Object[] bindings = u_2.k(view, 4, null, viewIds);
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        super(null, view, (TextView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id_2.dataBinding, this);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 is the initial bind, and c() only clears it.
            dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int index, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 14 returns true, yet the BaseViewModel is dropped and no rebind is requested.
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
