package app.device.rpc;

public class MjpegServerKt {
}
