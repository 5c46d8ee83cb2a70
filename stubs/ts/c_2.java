// Stand-in for the reactive-streams Subscription under its shrinker name, with the members the
// recovered operators call: request() asks for every item (the unbounded request they make).
package ts;

public interface c_2 {
    void request();

    void cancel();
}
