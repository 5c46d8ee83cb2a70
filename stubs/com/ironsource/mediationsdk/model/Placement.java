// Stand-in for the ironSource / LevelPlay ads SDK: a placement name.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }

    @Override
    public String toString() {
        return "placement name: " + placementName;
    }
}
