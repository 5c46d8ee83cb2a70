// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named cache built by a project factory with one argument, null there): holds nothing here.
package com.ironsource;

public class ca_2 {
    public ca_2(Object parent) {
    }
}
