package logging;

public class AdLogHelper {
}
