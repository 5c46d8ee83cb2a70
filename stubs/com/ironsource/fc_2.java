// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named timer scheduler): the callback
// that its timer tasks (peldero.ScheduledPollTask, ScheduledPollTaskAlt) call on each firing.
package com.ironsource;

public class fc_2 {
    public interface Poll {
        void a();
    }

    public Poll b;
}
