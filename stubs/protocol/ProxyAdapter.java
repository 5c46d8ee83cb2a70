package protocol;

public class ProxyAdapter {
}
