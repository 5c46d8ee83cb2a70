package app.registrar;

public class RegistrarSupport {
}
