package injectors;

/**
 * Hilt's generated injector for VideoQualityBottomSheet: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_VideoQualityBottomSheet casts its component to it before filling the fields.
 */
public interface VideoQualityBottomSheetInjector {}
