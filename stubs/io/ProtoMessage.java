package io;

public class ProtoMessage {
}
