package io;

public class ExtensionDescriptor {
}
