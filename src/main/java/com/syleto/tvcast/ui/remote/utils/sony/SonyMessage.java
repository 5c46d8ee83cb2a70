/*
 * Marker interface declaring no methods for its implementers to provide.
 */
package com.syleto.tvcast.ui.remote.utils.sony;

public interface SonyMessage {
}
