/*
 * Shows a YoutubeVideo as three lines of text in a row that also has a check image. setVariable
 * stores the video, sets a dirty bit and asks for a rebind. executeBindings then copies the
 * video's name, format and quality into the text views, or clears them when no video is set.
 * VIEW_INDEXES maps only the check image; the other views are found by their binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syleto.browser.model.YoutubeVideo;
import com.tvcast.chromecast.tv.syleto.R;

public final class YoutubeVideoBinding extends YoutubeVideoItemBinding {

    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;
    /**
     * Third text view, held here rather than in YoutubeVideoItemBinding; it shows the video name.
     */
    public final TextView subtitleView2;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ivCheck, 4);
    }

    public YoutubeVideoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_INDEXES));
    }

    private YoutubeVideoBinding(View view, Object[] objArr) {
        // Slot 0, the root row, becomes checkContainer; slot 4 becomes thumbView, slot 3 titleView
        // and slot 1 subtitleView.
        super(null, view, (AppCompatImageView) objArr[4], (LinearLayoutCompat) objArr[0], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.checkContainer.setTag(null);
        this.subtitleView2 = (TextView) objArr[2];
        this.subtitleView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 != i) {
            return false;
        }
        this.video = (YoutubeVideo) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String quality = null;
        String format = null;
        String name = null;
        YoutubeVideo youtubeVideo = this.video;
        // Mask 3 takes 1 from setVariable and 2 from invalidateAll; when neither is set, the views
        // keep their text.
        if ((3 & j) != 0) {
            if (youtubeVideo != null) {
                quality = youtubeVideo.getQuality();
                format = youtubeVideo.getFormat();
                name = youtubeVideo.getName();
            }
            if ((3 & j) != 0) {
                // The name goes to subtitleView2, the format to titleView and the quality to
                // subtitleView; a null video passes null to all three.
                TextViewBindingAdapter.setText(this.subtitleView2, name);
                TextViewBindingAdapter.setText(this.titleView, format);
                TextViewBindingAdapter.setText(this.subtitleView, quality);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
