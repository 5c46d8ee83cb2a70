package app.config;

public class BaseServerConfig {
}
