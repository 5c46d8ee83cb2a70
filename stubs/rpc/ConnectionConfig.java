package rpc;

public class ConnectionConfig {
}
