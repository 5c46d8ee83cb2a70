package io;

public class ExtensionFields {
}
