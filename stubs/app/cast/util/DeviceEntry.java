package app.cast.util;

/**
 * Stand-in: the entry a cast library's {@link SessionHolder} keeps. The sources hold neither the
 * class nor a caller that reads it, so it has no members.
 */
public class DeviceEntry {
}
