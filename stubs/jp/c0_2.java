// A shrinker-merged class of the app's own statics (filed under the package name "jp"). Only the
// members the app calls are here:
//   F(preferences): the app-open ad's placement, whose unit is the one the remote config gives
//                   the app-open slot (ads.AdUnits.appOpen; empty while none arrived).
//   R(name):        the log tag for that name (the name itself).
package jp;

import ads.AdUnits;
import app.placement.AdPlacement;
import com.syleto.tvcast.model.model.AppPreferences;

public final class c0_2 {
    private c0_2() {
    }

    public static AdPlacement F(AppPreferences preferences) {
        return new AdPlacement() {
            @Override
            public String getAdUnitId() {
                return AdUnits.INSTANCE.getAppOpen();
            }
        };
    }

    public static String R(String name) {
        return name;
    }
}
