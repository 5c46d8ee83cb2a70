package support;

public class MessageWriter {
}
