package app.jmdns.impl;

public class DnsCache {
}
