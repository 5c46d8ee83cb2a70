package app.io;

public class AbstractSocketTransport {
}
