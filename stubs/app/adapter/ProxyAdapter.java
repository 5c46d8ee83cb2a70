package app.adapter;

public class ProxyAdapter {
}
