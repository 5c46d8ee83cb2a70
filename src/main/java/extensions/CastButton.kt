package extensions

import androidx.appcompat.widget.AppCompatImageView
import com.tvcast.chromecast.tv.syleto.R
import remote.connection.RemoteConnectionManager

/**
 * Gives a toolbar's cast button the icon of the current connection state (connected or not), as
 * AppBaseActivity.updateCastIcon does on later changes.
 */
fun AppCompatImageView.setupCastButton() {
    setImageResource(
        if (RemoteConnectionManager.getInstance().isConnected()) R.drawable.ic_cast_connected
        else R.drawable.ic_cast
    )
}
