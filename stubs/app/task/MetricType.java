package app.task;

public class MetricType {
}
