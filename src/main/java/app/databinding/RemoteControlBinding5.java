/*
 * Abstract binding that holds the ten RemoteButtonView buttons of a remote control panel: the four
 * colour keys plus the guide, info, input, manual, next and setting keys. It takes no observable
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteControlBinding5 extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final RemoteButtonView blueButton;
    public final RemoteButtonView greenButton;
    public final RemoteButtonView guideButton;
    public final RemoteButtonView infoButton;
    public final RemoteButtonView inputButton;
    public final RemoteButtonView manualButton;
    public final RemoteButtonView nextButton;
    public final RemoteButtonView redButton;
    public final RemoteButtonView settingButton;
    public final RemoteButtonView yellowButton;

    /**
     * Buttons arrive in alphabetical field order, blue first and yellow tenth, with the binding
     * component last; a subclass must pass views in exactly this order or the fields point at the
     * wrong buttons.
     */
    public RemoteControlBinding5(View view, RemoteButtonView remoteButtonView, RemoteButtonView remoteButtonView2, RemoteButtonView remoteButtonView3, RemoteButtonView remoteButtonView4, RemoteButtonView remoteButtonView5, RemoteButtonView remoteButtonView6, RemoteButtonView remoteButtonView7, RemoteButtonView remoteButtonView8, RemoteButtonView remoteButtonView9, RemoteButtonView remoteButtonView10, Object obj) {
        super(obj, view, defaultIndex);
        this.blueButton = remoteButtonView;
        this.greenButton = remoteButtonView2;
        this.guideButton = remoteButtonView3;
        this.infoButton = remoteButtonView4;
        this.inputButton = remoteButtonView5;
        this.manualButton = remoteButtonView6;
        this.nextButton = remoteButtonView7;
        this.redButton = remoteButtonView8;
        this.settingButton = remoteButtonView9;
        this.yellowButton = remoteButtonView10;
    }
}
