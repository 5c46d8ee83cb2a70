/*
 * Abstract base for the remote control layout, keeping its views as public final fields. These are
 * the channel and volume group views, up and down buttons, four image views, ten digit buttons, a
 * source button and a SwipeLockableViewPager. The constructor only assigns each argument to its
 * field in parameter order and passes 0 local fields to ViewDataBinding, so nothing here is
 * observed or bound.
 */
package app.databinding;

import android.view.View;

public abstract class RemoteControlBinding7 extends androidx.databinding.ViewDataBinding {
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView channelButtons;

    /**
     * btnUp and btnDown are separate RemoteButtonView fields, apart from the channel and volume
     * group views.
     */
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnUp;

    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnDown;

    /**
     * These four are plain AppCompatImageView fields, unlike the RemoteButtonView buttons around
     * them.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivMenu;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivHome;
    public final androidx.appcompat.widget.AppCompatImageView ivPower;
    /**
     * The digit buttons run One to Nine, then Zero, and the constructor takes them in that same
     * order.
     */
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnOne;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnTwo;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnThree;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnFour;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnFive;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSix;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSeven;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnEight;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnNine;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnZero;
    public final com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager touchPager;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSource;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButtons;
    /**
     * Takes twenty view arguments, one per field. Most share the RemoteButtonView type, so two
     * swapped arguments still compile and only show up as the wrong view in the wrong field;
     * callers must keep this exact order.
     */
    public RemoteControlBinding7(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView channelButtons
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnUp
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnDown
        , androidx.appcompat.widget.AppCompatImageView ivMenu
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivHome
        , androidx.appcompat.widget.AppCompatImageView ivPower
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnOne
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnTwo
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnThree
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnFour
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnFive
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSix
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSeven
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnEight
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnNine
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnZero
        , com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager touchPager
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView btnSource
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView volumeButtons
    ) {
        // 0 local fields: this base registers nothing observable.
        super(_bindingComponent, _root, 0);
        this.channelButtons = channelButtons;
        this.btnUp = btnUp;
        this.btnDown = btnDown;
        this.ivMenu = ivMenu;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivPower = ivPower;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.btnSix = btnSix;
        this.btnSeven = btnSeven;
        this.btnEight = btnEight;
        this.btnNine = btnNine;
        this.btnZero = btnZero;
        this.touchPager = touchPager;
        this.btnSource = btnSource;
        this.volumeButtons = volumeButtons;
    }
}
