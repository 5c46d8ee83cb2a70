package callbacks;

public class DelegatingCallback {
}
