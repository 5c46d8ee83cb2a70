package thrift;

public class ClientFactory {
}
