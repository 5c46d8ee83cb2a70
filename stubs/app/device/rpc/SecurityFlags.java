package app.device.rpc;

public class SecurityFlags {
}
