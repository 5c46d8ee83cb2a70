package rpc;

public interface ServiceClient {
}
