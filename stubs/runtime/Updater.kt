// Stand-in for the Compose runtime's updater as the project's merged lambda sees it: its applier,
// which applies a recorded change.
package runtime

import snapshot.Change

class Updater(val applier: Applier) {
    interface Applier {
        fun apply(change: Change)
    }
}
