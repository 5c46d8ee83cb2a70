/*
 * Holds a final reference to the AlbumTabFragment given at construction.
 */
package app.tvcast.callbacks;

import com.syleto.tvcast.ui.main.fragment.AlbumTabFragment;

public final class AlbumTabHolder {
    public final AlbumTabFragment fragment;

    public AlbumTabHolder(AlbumTabFragment fragment) {
        this.fragment = fragment;
    }
}
