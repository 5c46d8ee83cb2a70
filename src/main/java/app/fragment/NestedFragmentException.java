/*
 * Signals that a fragment was placed in a container inside its parent fragment's view without
 * using the parent's childFragmentManager; the message names both fragments and the container ID.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import text.StringFormatter;

public final class NestedFragmentException extends FragmentStateException {
    public NestedFragmentException(Fragment fragment, Fragment fragment2, int i) {
        super(fragment,
                StringFormatter.build(new StringBuilder("Attempting to nest fragment ").append(fragment)
                .append(" within the view of parent fragment ").append(fragment2).append(" via container with ID "), i,
                " without using parent's childFragmentManager"));
    }
}
