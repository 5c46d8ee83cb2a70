// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named holder built by a project factory with no arguments): holds nothing here.
package com.ironsource;

public class lc_2 {
    public lc_2() {
    }
}
