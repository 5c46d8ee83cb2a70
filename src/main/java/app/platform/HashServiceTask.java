/*
 * Opens or closes the platform's hash database, depending on mode. AndroidPlatform.start posts
 * mode 0 and stop posts mode 1, both to the main thread.
 */
package app.platform;

import com.facebook.internal.i_2;

import app.hash.HashDatabaseHelper;

public final class HashServiceTask implements Runnable {

    public final int mode;
    public final AndroidPlatform platform;

    public HashServiceTask(AndroidPlatform platform, int mode) {
        this.mode = mode;
        this.platform = platform;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                HashDatabaseHelper database = platform.database;
                try {
                    // Any open handle is closed before a writable one is opened, so a repeated
                    // start replaces the connection. Exceptions are caught, so this branch never
                    // throws.
                    if (database.db != null) {
                        database.close();
                    }
                    database.db = database.getWritableDatabase();
                } catch (Exception e) {
                    i_2.c("AndroidHashServicesProvider", "Failed to get the database", e);
                }
                break;
            }
            // Every mode other than 0 closes the database. Unlike mode 0, this branch does not
            // catch an exception from close.
            default: {
                HashDatabaseHelper database = platform.database;
                database.close();
                database.db = null;
                break;
            }
        }
    }
}
