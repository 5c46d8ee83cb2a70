package cache;

public class DiskCache {
}
