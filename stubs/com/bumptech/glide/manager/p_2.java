// Stand-in for Glide's connectivity-monitor interface under its shrinker name (not in the served Glide
// 4.12); the recovered caller uses no member of it.
package com.bumptech.glide.manager;

public interface p_2 {
}
