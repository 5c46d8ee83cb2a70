package sets;

public class SetFactory {
}
