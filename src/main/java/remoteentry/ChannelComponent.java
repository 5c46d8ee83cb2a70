package remoteentry;

/**
 * Hilt's generated injector for ChannelFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_ChannelFragment casts its component to it before filling the fields.
 */
public interface ChannelComponent {}
