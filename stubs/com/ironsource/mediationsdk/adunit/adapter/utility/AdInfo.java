// Stand-in for the ironSource / LevelPlay ads SDK: ad info handed to listeners (never produced here, since no ad loads).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    @Override
    public String toString() {
        return "AdInfo{}";
    }
}
