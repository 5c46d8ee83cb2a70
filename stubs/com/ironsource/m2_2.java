// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named URL stream opener interface): opens a URL as a stream.
package com.ironsource;

import java.io.InputStream;

public interface m2_2 {
    InputStream a(String url) throws Exception;
}
