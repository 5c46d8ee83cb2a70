// Stand-in for the recovered device-link SDK's service processor: reads one call from input and
// writes its reply to output; false when there is nothing more to read.
package app.rpc;

import app.ads.base.AbstractProtocol;
import errors.DeviceLookupException;

public interface ServiceProcessor {
    boolean process(AbstractProtocol input, AbstractProtocol output) throws DeviceLookupException;
}
