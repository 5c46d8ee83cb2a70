package app.rx.disposable;

public class DisposableSlot {
}
