package protocol;

public class Tag {
}
