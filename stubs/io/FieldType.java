package io;

public class FieldType {
}
