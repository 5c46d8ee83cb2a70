package app.jmdns.impl;

public class ServiceInfoBuilder {
}
