/*
 * Server configuration that defaults its label to "Unnamed" and its limit to 20.
 */
package app.server;

import app.config.BaseServerConfig;

import java.util.ArrayList;
import java.util.List;

public final class ServerConfig extends BaseServerConfig {
    public String label = "Unnamed";
    public int limit = 20;
    public final List items;

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in items.
     */
    public ServerConfig(ArrayList arrayList) {
        this.items = arrayList;
    }
}
