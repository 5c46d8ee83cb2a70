package app.memory;

public class MemoryTransportProvider {
}
