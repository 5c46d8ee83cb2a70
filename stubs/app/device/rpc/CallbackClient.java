package app.device.rpc;

public class CallbackClient {
}
