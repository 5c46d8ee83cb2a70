package app.protocol;

public class Protocol {
}
