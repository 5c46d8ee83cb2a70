/*
 * Abstract base holding the ten RemoteButtonView buttons of a remote control layout as final
 * fields, set once by the constructor. ViewDataBinding receives the root, the binding component
 * and no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteControlBinding6 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RemoteControlBinding6(View _root,
                                 RemoteButtonView buttonReturn, RemoteButtonView buttonDown,
                                 RemoteButtonView buttonUp, RemoteButtonView buttonHome,
                                 RemoteButtonView buttonLeft, RemoteButtonView buttonRight,
                                 RemoteButtonView buttonExit, RemoteButtonView buttonPlay,
                                 RemoteButtonView buttonPause, RemoteButtonView buttonOK,
                                 Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        // Fields follow parameter order, not the parameter names: return goes to button1, down to
        // button2, up to button3, home to button4, left to button5, right to button6, exit to
        // button7, play to button8, pause to button9 and OK to button10.
        this.button1 = buttonReturn;
        this.button2 = buttonDown;
        this.button3 = buttonUp;
        this.button4 = buttonHome;
        this.button5 = buttonLeft;
        this.button6 = buttonRight;
        this.button7 = buttonExit;
        this.button8 = buttonPlay;
        this.button9 = buttonPause;
        this.button10 = buttonOK;
    }

    public final RemoteButtonView button1;

    public final RemoteButtonView button10;

    public final RemoteButtonView button2;

    public final RemoteButtonView button3;

    public final RemoteButtonView button4;

    public final RemoteButtonView button5;

    public final RemoteButtonView button6;

    public final RemoteButtonView button7;

    public final RemoteButtonView button8;

    public final RemoteButtonView button9;
}
