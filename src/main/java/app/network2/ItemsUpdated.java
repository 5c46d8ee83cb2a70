/*
 * ListState carrying an updated item list, kept as the passed reference.
 */
package app.network2;

import java.util.List;

public final class ItemsUpdated extends ListState {
    public final List items;

    public ItemsUpdated(List items) {
        this.items = items;
    }
}
