/*
 * Callbacks for a Sony connection: connect, disconnect and failure.
 */
package com.syleto.tvcast.ui.remote.utils.sony;

public interface SonyConnectionListener {

    void onConnect();

    void onDisconnect();

    void onFailure2();

}
