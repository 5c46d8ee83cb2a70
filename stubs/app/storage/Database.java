package app.storage;

public class Database {
}
