// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// the collection-state controller: its components and the refresh after a state change.
package measurement;

public class CollectionController {
    public Object components;

    /** Nothing is collected in this build, so there is nothing to refresh. */
    public void refreshCollection() {
    }
}
