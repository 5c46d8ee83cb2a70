package errors;

public class Failures {
}
