package app.jmdns.impl;

public class DnsEntry {
}
