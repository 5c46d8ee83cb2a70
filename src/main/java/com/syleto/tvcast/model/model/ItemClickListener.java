package com.syleto.tvcast.model.model;

/**
 * Custom listener for handling item click events.
 */

public interface ItemClickListener {
    /**
     * Called when an item is clicked.
     *
     * @param pinCodeListener The clicked pin code listener object.
     */
    void onClick(RemoteKey pinCodeListener);

    /**
     * Called when a click on the item repeats.
     *
     * @param pinCodeListener The clicked pin code listener object.
     */
    void onRepeatClick(RemoteKey pinCodeListener);
}
