package app.util;

public class ListUtils {
}
