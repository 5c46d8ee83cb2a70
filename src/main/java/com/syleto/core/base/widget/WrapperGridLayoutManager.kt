/*
 * GridLayoutManager variant that turns off predictive item animations, so RecyclerView skips its
 * pre-layout pass.
 */
package com.syleto.core.base.widget

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapperGridLayoutManager protected constructor() : GridLayoutManager(null, 0) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Any exception thrown during layout is logged and swallowed instead of crashing the app.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Log.e("onLayoutChildren", e.toString())
            e.printStackTrace()
        }
    }
}
