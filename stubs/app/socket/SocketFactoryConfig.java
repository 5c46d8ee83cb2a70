package app.socket;

public class SocketFactoryConfig {
}
