/*
 * Declares references to a channel remote panel's controls: six plain RemoteButtonView keys, one
 * channel-changing view and one volume-changing view. A concrete subclass looks these views up and
 * passes them to the constructor, which stores each in a public final field. No data variable is
 * declared, and the superclass is told there are no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ChannelRemoteBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView backButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView channelButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView exitButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView homeButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView keyboardButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView muteButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView searchButton;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButton;
    /**
     * Arguments follow field order, and six of them share the RemoteButtonView type. Swapping two
     * of those compiles without error but points a field at the wrong view.
     */
    public ChannelRemoteBinding(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView backButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView channelButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView exitButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView homeButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView keyboardButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView muteButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView searchButton
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButton
    ) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.channelButton = channelButton;
        this.exitButton = exitButton;
        this.homeButton = homeButton;
        this.keyboardButton = keyboardButton;
        this.muteButton = muteButton;
        this.searchButton = searchButton;
        this.volumeButton = volumeButton;
    }

}
