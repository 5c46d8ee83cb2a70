// Stand-in for RxJava's Disposable under its shrinker name (the recovered classes call dispose only).
package wk;

public interface b_2 {
    void dispose();
}
