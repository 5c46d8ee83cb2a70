package app.transport;

public class ExternalTransportExtension {
}
