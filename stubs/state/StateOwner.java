package state;

public class StateOwner {
}
