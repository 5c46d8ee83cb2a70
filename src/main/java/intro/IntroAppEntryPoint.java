package intro;

/**
 * Hilt's generated injector for IntroAppDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_IntroAppDialogFragment casts its component to it before filling the fields.
 */
public interface IntroAppEntryPoint {}
