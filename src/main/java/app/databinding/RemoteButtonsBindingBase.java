/*
 * Base for a binding that exposes twelve RemoteButtonView fields, filled by position from its
 * constructor. It reserves no local field slots, so it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteButtonsBindingBase extends ViewDataBinding {
    /**
     * Public compile-time constant 0, which is inlined into any code that reads it.
     */
    public static final int defaultIndex = 0;
    public final RemoteButtonView buttonOne;
    public final RemoteButtonView buttonTwo;
    public final RemoteButtonView buttonThree;
    public final RemoteButtonView buttonFour;
    public final RemoteButtonView buttonFive;
    public final RemoteButtonView buttonSix;
    public final RemoteButtonView buttonSeven;
    public final RemoteButtonView buttonEight;
    public final RemoteButtonView buttonNine;
    public final RemoteButtonView buttonTen;
    public final RemoteButtonView buttonEleven;
    public final RemoteButtonView buttonTwelve;

    /**
     * The twelve views must be passed in field order, one through twelve; because all share one
     * type, a swapped argument silently binds the wrong button.
     */
    public RemoteButtonsBindingBase(Object obj, View view, RemoteButtonView remoteButtonView, RemoteButtonView remoteButtonView2, RemoteButtonView remoteButtonView3, RemoteButtonView remoteButtonView4, RemoteButtonView remoteButtonView5, RemoteButtonView remoteButtonView6, RemoteButtonView remoteButtonView7, RemoteButtonView remoteButtonView8, RemoteButtonView remoteButtonView9, RemoteButtonView remoteButtonView10, RemoteButtonView remoteButtonView11, RemoteButtonView remoteButtonView12) {
        super(obj, view, 0);
        // Each argument is stored as given, so a null argument leaves its field null.
        this.buttonOne = remoteButtonView;
        this.buttonTwo = remoteButtonView2;
        this.buttonThree = remoteButtonView3;
        this.buttonFour = remoteButtonView4;
        this.buttonFive = remoteButtonView5;
        this.buttonSix = remoteButtonView6;
        this.buttonSeven = remoteButtonView7;
        this.buttonEight = remoteButtonView8;
        this.buttonNine = remoteButtonView9;
        this.buttonTen = remoteButtonView10;
        this.buttonEleven = remoteButtonView11;
        this.buttonTwelve = remoteButtonView12;
    }
}
