package app.jmdns.impl;

public class JmdnsServiceInfo {
}
