package io;

public class ExtensionMessage {
}
