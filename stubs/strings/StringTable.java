package strings;

public class StringTable {
}
