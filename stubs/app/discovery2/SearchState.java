// Stand-in for the registrar's record of the explorers whose search has stopped (by explorer id).
package app.discovery2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SearchState {
    public final Set<String> stopped = ConcurrentHashMap.newKeySet();

    public void markStopped(String explorerId) {
        stopped.add(explorerId);
    }
}
