// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named ad service): the static release
// call that peldero.ServiceReleaseTask makes. The stand-in SDK loads no ad, so there is nothing to free.
package com.ironsource;

public class z1_2 {
    public static void m(z1_2 service) {
    }
}
