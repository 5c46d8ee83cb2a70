package util;

public class ProtocolUtil {
}
