// Stand-in for AndroidX savedstate's registry controller under its shrinker's name: made for an
// owner, it holds the library's SavedStateRegistryController for it.
package y1

import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class e_2(owner: SavedStateRegistryOwner) {
    val controller: SavedStateRegistryController = SavedStateRegistryController.create(owner)
}
