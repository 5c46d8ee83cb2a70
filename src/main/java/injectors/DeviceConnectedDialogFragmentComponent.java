package injectors;

/**
 * Hilt's generated injector for DeviceConnectedDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_DeviceConnectedDialogFragment casts its component to it before filling the fields.
 */
public interface DeviceConnectedDialogFragmentComponent {}
