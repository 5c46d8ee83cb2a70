// Stand-in for the ad SDK's native-ad media view (the SDK is not in the build); the project only
// passes it to MediaViewListener.
package com.facebook.ads;

public class MediaView {
}
