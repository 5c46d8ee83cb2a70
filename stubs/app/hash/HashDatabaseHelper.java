package app.hash;

public class HashDatabaseHelper {
}
