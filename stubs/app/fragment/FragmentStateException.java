// Stand-in for the fragment library's strict-mode violation base (newer than the fragment 1.3.6
// in the build): an error about one fragment, with its message. Only what
// app.fragment.NestedFragmentException calls.
package app.fragment;

import androidx.fragment.app.Fragment;

public class FragmentStateException extends RuntimeException {
    public final Fragment fragment;

    public FragmentStateException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
