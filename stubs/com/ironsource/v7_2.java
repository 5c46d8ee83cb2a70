// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named native ad view binder): the click listener it hands a tapped view's name to.
package com.ironsource;

public class v7_2 {
    public a_2 i;

    /** Told which part of the native ad view was tapped. */
    public interface a_2 {
        void a(b_2 viewName);
    }

    /** The name of a part of the native ad view. */
    public static class b_2 {
    }
}
