package app.rpc.serial;

public class ThriftSerializer {
}
