package app.transport;

public class ChannelPlugin {
}
