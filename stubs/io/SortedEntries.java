package io;

public class SortedEntries {
}
