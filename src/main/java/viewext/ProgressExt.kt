package viewext

import com.mikhaellopez.circularprogressbar.CircularProgressBar

/** Empties the slideshow ring (the image control's progress). */
fun CircularProgressBar.resetProgress() {
    progress = 0f
}
