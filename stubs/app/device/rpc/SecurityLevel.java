package app.device.rpc;

public class SecurityLevel {
}
