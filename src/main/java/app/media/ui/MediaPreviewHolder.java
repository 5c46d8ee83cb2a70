/*
 * Wraps a MediaPreviewDialogFragment reference in a final field set once by the constructor.
 */
package app.media.ui;

import com.syleto.tvcast.ui.browser.fragment.MediaPreviewDialogFragment;

public final class MediaPreviewHolder {
    public final MediaPreviewDialogFragment fragment;
    public MediaPreviewHolder(MediaPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }
}
