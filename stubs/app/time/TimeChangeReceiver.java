package app.time;

public class TimeChangeReceiver {
}
