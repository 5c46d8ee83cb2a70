package app.rx.scheduler;

public class Scheduler {
}
