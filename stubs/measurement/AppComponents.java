package measurement;

public class AppComponents {
}
