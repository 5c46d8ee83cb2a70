package util;

public class Md5Utils {
}
