package binding;

public class ActivityBinding {
}
