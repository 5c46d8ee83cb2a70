/*
 * Holds a list screen's recycler view plus an untyped ArrayList slot for a concrete subclass; no
 * observable fields are registered with the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public ArrayList mItems;
    public ItemListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
