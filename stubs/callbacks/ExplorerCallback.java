package callbacks;

public class ExplorerCallback {
}
