package storage;

public class HashServicesProvider {
}
