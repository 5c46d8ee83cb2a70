package app.component;

public class ComponentHolder {
}
