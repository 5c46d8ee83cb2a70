package app.callback;

public final class ActionTriple {
    public final um.a_2 firstAction;
    public final um.a_2 secondAction;
    public final um.a_2 thirdAction;
    /**
     * Stores the three actions as given, with no null checks.
     */
    public ActionTriple(um.a_2 firstAction, um.a_2 secondAction, um.a_2 thirdAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }
}
