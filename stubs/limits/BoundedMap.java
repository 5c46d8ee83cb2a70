package limits;

public class BoundedMap {
}
