// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// a call kept for later, run through its receiver.
package measurement;

import kotlin.jvm.functions.Function0;

public class DeferredCall {
    public Function0 receiver;
}
