package server;

public class ServerTransport {
}
