package app.dns.impl;

public class ServiceInfoImpl {
}
