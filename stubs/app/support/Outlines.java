package app.support;

public class Outlines {
}
