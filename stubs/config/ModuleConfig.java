package config;

public class ModuleConfig {
}
