/*
 * Collects the views of a media player's control bar (image buttons, two seek bars and two time
 * labels) so a concrete subclass can hand them over once and they can be reached as public final
 * fields. No data variable is declared, and the superclass tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView nextButton;
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    public final androidx.appcompat.widget.AppCompatImageView previousButton;
    public final androidx.appcompat.widget.AppCompatImageView soundButton;
    public final androidx.appcompat.widget.AppCompatSeekBar progressSeekBar;
    public final androidx.appcompat.widget.AppCompatSeekBar soundSeekBar;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    /**
     * Four parameters share AppCompatImageView, two share AppCompatSeekBar and two share TextView.
     * A swap among same-typed arguments compiles but binds the wrong view, so order must match the
     * field list.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView nextButton
        , androidx.appcompat.widget.AppCompatImageView playButton
        , androidx.appcompat.widget.AppCompatImageView previousButton
        , androidx.appcompat.widget.AppCompatImageView soundButton
        , androidx.appcompat.widget.AppCompatSeekBar progressSeekBar
        , androidx.appcompat.widget.AppCompatSeekBar soundSeekBar
        , TextView currentTimeText
        , TextView totalTimeText
    ) {
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.soundButton = soundButton;
        this.progressSeekBar = progressSeekBar;
        this.soundSeekBar = soundSeekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
    }

}
