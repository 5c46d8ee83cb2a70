package errors;

public class WptException {
}
