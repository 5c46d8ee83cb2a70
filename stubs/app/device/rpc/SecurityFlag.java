package app.device.rpc;

public class SecurityFlag {
}
