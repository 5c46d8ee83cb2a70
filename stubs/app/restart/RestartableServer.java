package app.restart;

public class RestartableServer {
}
