// Replacement for the Connect SDK (not served): playlist control of a media launch; the callers
// only hold it, and no service of this replacement offers one (MediaLaunchObject gives null).
package com.connectsdk.service.capability;

public interface PlaylistControl {
}
