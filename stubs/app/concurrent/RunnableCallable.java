package app.concurrent;

public class RunnableCallable {
}
