package app.exchange;

public class ServiceExchangeTask {
}
