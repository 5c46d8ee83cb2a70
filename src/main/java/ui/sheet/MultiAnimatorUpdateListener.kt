/*
 * Sends one animator's values to one of several targets, chosen by kind. The target is cast to the
 * type that kind implies, so a mismatched pair throws ClassCastException on the first frame.
 */
package ui.sheet

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class MultiAnimatorUpdateListener(
        val target: Any,
        val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Writes the fraction, marks the state dirty and redraws only when the value has
                // changed.
                val value = animation.animatedValue as Float
                val materialShapeDrawable = (target as BottomSheetBehavior<*>).i
                if (materialShapeDrawable != null) {
                    val state = materialShapeDrawable.state
                    if (state.fraction != value) {
                        state.fraction = value
                        materialShapeDrawable.dirty = true
                        materialShapeDrawable.invalidateSelf()
                    }
                }
            }

            // Expects Int values and scrolls only horizontally, keeping y at 0.
            1 -> {
                (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)
            }

            2 -> {
                (target as TextInputLayout).w0.setFraction(animation.animatedValue as Float)
            }

            else -> {
                // Every kind other than 0–2 lands here, and a value that is not a Float is skipped
                // instead of being cast.
                val value = animation.animatedValue as? Float
                value?.toFloat()?.let { progress ->
                    (target as CircularProgressBar).apply {
                        if (indeterminateMode) {
                            CircularProgressBar.b(this, progress)
                        } else {
                            this.progress = progress
                        }
                        if (indeterminateMode) {
                            // Example: progress 25 gives 90 degrees, so c receives 360 or 180
                            // depending on CircularProgressBar.e(A).
                            val angle = progress * 360 / 100
                            CircularProgressBar.c(this, (if (!CircularProgressBar.e(A)) -angle else angle) + 270f)
                        }
                    }
                }
            }
        }
    }
}
