package app.transport;

public class DelegatingServerTransport {
}
