// Stand-in for Firebase's component provider (the shrinker's name cd.c_2): get() is the value it
// provides.
package cd;

public interface c_2 {
    Object get();
}
