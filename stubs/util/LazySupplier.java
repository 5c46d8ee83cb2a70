// Stand-in for Glide's supplier interface (GlideSuppliers.GlideSupplier, not in the served Glide 4.12).
package util;

public interface LazySupplier {
    Object get();
}
