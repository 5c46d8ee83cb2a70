package app.rpc;

public class ServiceProcessor {
}
