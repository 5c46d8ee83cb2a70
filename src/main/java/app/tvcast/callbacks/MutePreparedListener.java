/*
 * Mutes a MediaPlayer once it is prepared by setting both the left and right volume to zero.
 */
package app.tvcast.callbacks;

import android.media.MediaPlayer;

import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment;

public final class MutePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        int defaultValue = PremiumDialogFragment.DEFAULT_VALUE;
        player.setVolume(0.0F, 0.0F);
    }
}
