package state;

public class StateBuffer {
}
