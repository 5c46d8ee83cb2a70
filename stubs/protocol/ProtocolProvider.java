package protocol;

public interface ProtocolProvider {
}
