// Stand-in for a newer Material's badge state (the Material 1.4 served here keeps it as
// BadgeDrawable.SavedState): State reads a badge's saved state from a parcel through the served class.
package com.google.android.material.badge

import android.os.Parcel

class BadgeState {
    class State(source: Parcel) {
        @JvmField val saved: BadgeDrawable.SavedState = BadgeDrawable.SavedState.CREATOR.createFromParcel(source)
    }
}
