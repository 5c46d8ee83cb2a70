package app.events;

import android.content.Intent;

/** The screen-capture prompt's answer: the granted result intent, or null when it was refused. */
public final class PermissionResultEvent extends CastEvent {
    public final Intent data;

    public PermissionResultEvent(Intent data) {
        this.data = data;
    }
}
