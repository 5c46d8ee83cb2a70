/*
 * Event kinds passed with a metric key and value; TimedTask and TimedCallable pass ADD_TIMER.
 */
package app.task;

public enum TimerEvent {
    COUNTER,
    START_TIMER,
    STOP_TIMER,
    REMOVE_TIMER,
    ADD_TIMER,
    RECORD;

    private TimerEvent() {
    }
}
