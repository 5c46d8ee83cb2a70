// Stand-in for a shrinker-merged class; as the platform's lifecycle holder, f is the set of servers
// registered with it (app.server.WpServer adds itself).
package androidx.appcompat.widget;

public class y3_2 {
    public Object f = java.util.Collections.synchronizedSet(new java.util.HashSet());
}
