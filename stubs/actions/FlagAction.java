package actions;

public class FlagAction {
}
