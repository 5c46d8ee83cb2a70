package protocol;

public class DecodeException {
}
