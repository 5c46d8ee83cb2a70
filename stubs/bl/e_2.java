// Stand-in for RxJava's SimplePlainQueue under its shrinker name.
package bl;

public interface e_2 extends f_2 {
}
