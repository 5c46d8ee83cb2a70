// Stand-in for RxJava's ObservableSource under its shrinker name.
package vk;

public interface i_2 {
    void subscribe(n_2 observer);
}
