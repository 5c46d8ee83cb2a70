package app.rpc.protocol;

public class ListHeader {
}
