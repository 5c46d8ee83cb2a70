package app.device.rpc;

public class Flags {
}
