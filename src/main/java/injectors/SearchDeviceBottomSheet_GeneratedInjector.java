package injectors;

/**
 * Hilt's generated injector for SearchDeviceBottomSheet: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SearchDeviceBottomSheet casts its component to it before filling the fields.
 */
public interface SearchDeviceBottomSheet_GeneratedInjector {}
