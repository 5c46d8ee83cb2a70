package io;

public class JavaType {
}
