package app.rx.scheduler;

public class Explorer {
}
