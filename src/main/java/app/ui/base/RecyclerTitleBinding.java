/*
 * Abstract base holding a RecyclerView and three TextViews as final fields, plus mutable items and
 * title fields that ListDialogBinding's setVariable writes and its executeBindings reads.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public ArrayList items;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public String title;

    public RecyclerTitleBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,TextView firstText,
            TextView secondText,TextView thirdText) {
        // items and title are plain fields, not observables, so changes to them reach the views
        // only through setVariable, which sets the dirty bits.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
