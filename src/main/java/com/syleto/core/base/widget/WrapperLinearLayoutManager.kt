/*
 * LinearLayoutManager variant that turns off predictive item animations, so RecyclerView skips its
 * pre-layout pass.
 */
package com.syleto.core.base.widget

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapperLinearLayoutManager protected constructor() : LinearLayoutManager(null, 0, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Any exception thrown during layout is logged and swallowed, so that layout pass ends early.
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
