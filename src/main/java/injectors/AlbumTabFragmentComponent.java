package injectors;

/**
 * Hilt's generated injector for AlbumTabFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_AlbumTabFragment casts its component to it before filling the fields.
 */
public interface AlbumTabFragmentComponent {}
