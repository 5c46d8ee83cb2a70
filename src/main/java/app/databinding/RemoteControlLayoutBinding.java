/*
 * Holds references to a full remote control screen: fifteen RemoteButtonView keys, a back button
 * of the channel-changing view type, a volume-changing view, three image icons and a
 * swipe-lockable pager. A concrete subclass gathers these views and passes them to the
 * constructor, which stores each as a public final field. No data variable is declared, and the
 * superclass tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Abstract, so a subclass must supply the views and implement ViewDataBinding's abstract methods
 * such as executeBindings.
 */
public abstract class RemoteControlLayoutBinding extends ViewDataBinding {

    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView asteriskButton;
    /**
     * Typed RemoteButtonChangeChannelView rather than RemoteButtonView, so this field exposes that
     * class's API and takes only a view of that type.
     */
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView backButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView directionalButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView exitButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView fastForwardButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView homeButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView keyboardButton;
    public final androidx.appcompat.widget.AppCompatImageView directionalIcon;
    public final androidx.appcompat.widget.AppCompatImageView touchIcon;
    public final androidx.appcompat.widget.AppCompatImageView nextIcon;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView micButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView muteButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView playButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView powerButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView replayButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView rewindButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView touchButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView searchButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView stopButton;
    public final com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager viewPager;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButton;
    /**
     * Parameter order equals field order. Fifteen parameters share RemoteButtonView and three
     * share AppCompatImageView, so a swap among same-typed arguments compiles but leaves a field
     * pointing at the wrong view.
     */
    public RemoteControlLayoutBinding(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView asteriskButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView backButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView directionalButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView exitButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView fastForwardButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView homeButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView keyboardButton
        , androidx.appcompat.widget.AppCompatImageView directionalIcon
        , androidx.appcompat.widget.AppCompatImageView touchIcon
        , androidx.appcompat.widget.AppCompatImageView nextIcon
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView micButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView muteButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView playButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView powerButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView replayButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView rewindButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView touchButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView searchButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView stopButton
        , com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager viewPager
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButton
    ) {
        // Zero observable local fields are registered, so ViewDataBinding keeps no local-field
        // slots for this binding.
        super(_bindingComponent, _root, 0);
        this.asteriskButton = asteriskButton;
        this.backButton = backButton;
        this.directionalButton = directionalButton;
        this.exitButton = exitButton;
        this.fastForwardButton = fastForwardButton;
        this.homeButton = homeButton;
        this.keyboardButton = keyboardButton;
        this.directionalIcon = directionalIcon;
        this.touchIcon = touchIcon;
        this.nextIcon = nextIcon;
        this.micButton = micButton;
        this.muteButton = muteButton;
        this.playButton = playButton;
        this.powerButton = powerButton;
        this.replayButton = replayButton;
        this.rewindButton = rewindButton;
        this.touchButton = touchButton;
        this.searchButton = searchButton;
        this.stopButton = stopButton;
        this.viewPager = viewPager;
        this.volumeButton = volumeButton;
    }

}
