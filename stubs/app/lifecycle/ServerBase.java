package app.lifecycle;

public class ServerBase {
}
