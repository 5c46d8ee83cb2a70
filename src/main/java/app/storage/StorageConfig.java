/*
 * Holds a single storage base address, parsed once into a static Uri.
 */
package app.storage;

import android.net.Uri;

public abstract class StorageConfig {
    public static final Uri storageUri = Uri.parse("https://firebasestorage.googleapis.com/v0");
}
