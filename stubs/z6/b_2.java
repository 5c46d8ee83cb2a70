package z6;

import com.syleto.tvcast.ui.remote.widget.TouchPadListener;

/**
 * Shrinker-named listener (project code): the LG touch pad's TouchPadListener. The pad sends its
 * moves and clicks to the TV itself and only needs a listener set, so every report is dropped.
 */
public final class b_2 implements TouchPadListener {
    @Override
    public void onKeyEvent(String key) {
    }

    @Override
    public void onBrightnessChange(boolean isIncrease) {
    }

    @Override
    public void onVolumeChange(boolean isIncrease) {
    }
}
