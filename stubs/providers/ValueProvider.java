// Stand-in for Glide's supplier interface as the connectivity monitor takes it (GlideSupplier, not in
// the served Glide 4.12).
package providers;

public interface ValueProvider {
    Object get();
}
