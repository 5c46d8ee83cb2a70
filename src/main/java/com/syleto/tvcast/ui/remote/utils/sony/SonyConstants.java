/*
 * Empty final class that declares no fields, constants or methods.
 */
package com.syleto.tvcast.ui.remote.utils.sony;

public final class SonyConstants {
}
