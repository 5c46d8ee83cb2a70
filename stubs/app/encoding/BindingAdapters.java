package app.encoding;

public class BindingAdapters {
}
