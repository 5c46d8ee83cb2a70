package rpc;

public class DiscoveryService {
}
