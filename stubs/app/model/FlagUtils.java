package app.model;

public class FlagUtils {
}
