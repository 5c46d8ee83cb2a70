/*
 * Holds two fixed attribute id arrays; both start with the same id, and layoutAttributes adds
 * three of the app's remote attributes.
 */
package app.di;

public abstract class StyleableAttributes {
    public static final int[] themeAttributes = new int[] { 16843087, 2130969331 };

    public static final int[] layoutAttributes = new int[] { 16843087, com.tvcast.chromecast.tv.syleto.R.attr.remoteKey, com.tvcast.chromecast.tv.syleto.R.attr.remoteBackground, com.tvcast.chromecast.tv.syleto.R.attr.remoteIcon };
}
