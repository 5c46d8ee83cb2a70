package util;

public interface LazySupplier {
}
