/*
 * Wraps a VideoQualityBottomSheet reference in a final field set once by the constructor.
 */
package app.media.ui;

import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet;

public final class VideoQualityHolder {
    public final VideoQualityBottomSheet sheet;
    public VideoQualityHolder(VideoQualityBottomSheet sheet) {
        this.sheet = sheet;
    }
}
