// Stand-in for the app's own list binding adapter, which the shrinker merged into this class: the
// generated bindings call e(recyclerView, items) to hand a view model's list to the adapter that
// the screen set on the RecyclerView (the app's ItemAdapter, whose items property takes the list).
// Only that member is written.
package com.google.android.gms.internal.measurement;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class p0_2 {

    private p0_2() {
    }

    /**
     * Copies items into the adapter's items property and redraws the list. A null list empties
     * it; a RecyclerView with no adapter yet, or with an adapter that is no ItemAdapter, is left
     * alone.
     */
    public static void e(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (!(adapter instanceof ItemAdapter)) {
            return;
        }
        ArrayList<Object> copy = items == null ? new ArrayList<>() : new ArrayList<>(items);
        ((ItemAdapter) adapter).setItems(copy);
        adapter.notifyDataSetChanged();
    }
}
