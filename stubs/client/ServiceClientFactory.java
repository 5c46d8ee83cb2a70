package client;

public class ServiceClientFactory {
}
