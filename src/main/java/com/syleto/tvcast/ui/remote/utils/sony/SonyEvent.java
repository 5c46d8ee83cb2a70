/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.syleto.tvcast.ui.remote.utils.sony;

public interface SonyEvent {
}
