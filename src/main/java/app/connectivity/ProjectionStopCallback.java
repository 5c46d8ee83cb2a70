/*
 * Bridges MediaProjection to CastSession. When the system calls onStop, the callback posts the
 * shared ProjectionStoppedEvent instance to its session with 0L as the second argument. It keeps
 * no other state.
 */
package app.connectivity;

import android.media.projection.MediaProjection;
import app.events.ProjectionStoppedEvent;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final CastSession session;

    public ProjectionStopCallback(CastSession castSession) {
        this.session = castSession;
    }

    @Override
    public final void onStop() {
        this.session.post(ProjectionStoppedEvent.INSTANCE, 0L);
    }
}
