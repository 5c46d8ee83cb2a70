// Stand-in for a Cast framework receiver under a recovered name: a binder that the release call
// writes into its parcel.
package delegate;

public class ClientDelegate extends android.os.Binder {
}
