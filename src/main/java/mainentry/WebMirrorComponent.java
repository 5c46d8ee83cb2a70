package mainentry;

/**
 * Hilt's generated injector for WebMirrorFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_WebMirrorFragment casts its component to it before filling the fields.
 */
public interface WebMirrorComponent {}
