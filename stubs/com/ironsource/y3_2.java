// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named holder built by a project factory with no arguments): holds nothing here.
package com.ironsource;

public class y3_2 {
    public y3_2() {
    }
}
