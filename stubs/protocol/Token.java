package protocol;

public class Token {
}
