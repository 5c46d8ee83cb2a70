package app.registrar;

public class DefaultRegistrar {
}
