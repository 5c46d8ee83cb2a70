package util;

public class Threads {
}
