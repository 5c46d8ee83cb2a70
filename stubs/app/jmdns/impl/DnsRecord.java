package app.jmdns.impl;

public class DnsRecord {
}
