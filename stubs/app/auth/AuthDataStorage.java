package app.auth;

public class AuthDataStorage {
}
