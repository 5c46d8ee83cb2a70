package app.rx.disposable;

public class Disposables {
}
