// Stand-in for RxJava's SimpleQueue under its shrinker name (the members the operators call).
package bl;

public interface f_2 {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
