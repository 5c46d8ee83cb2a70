package io;

public class CodedOutput {
}
