package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.ui.remote.RemoteButtonBase;
import com.syleto.tvcast.model.model.ItemClickListener;
import com.syleto.tvcast.model.model.RemoteKey;

/**
 * Shrinker-merged Handler: one class for the app's main-looper handlers, told apart by kind
 * (ScreenRecorder also holds one as a field). Only the called kind is here.
 * Kind 14: a remote button held down (RemoteButtonBase posts message 1 after 400 ms and removes it
 * on release) sends its key as a repeat click, again every 100 ms while it stays down.
 */
public class t extends Handler {
    private static final long REPEAT_MS = 100L;

    private final Object target;
    private final int kind;

    public t(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 14 && msg.what == 1) {
            RemoteButtonBase button = (RemoteButtonBase) target;
            RemoteKey key = button.resolveKey((View) msg.obj);
            ItemClickListener listener = button.getListener();
            if (key != null && listener != null) {
                listener.onRepeatClick(key);
            }
            Message next = obtainMessage(1);
            next.obj = msg.obj;
            sendMessageDelayed(next, REPEAT_MS);
        }
    }
}
