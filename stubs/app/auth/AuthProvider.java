package app.auth;

public class AuthProvider {
}
