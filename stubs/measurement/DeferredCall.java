package measurement;

public class DeferredCall {
}
