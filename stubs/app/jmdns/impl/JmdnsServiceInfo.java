// Thin subclass of jmDNS's JmDNSImpl under the recovered name its callers construct: an mDNS engine
// bound to one local address (named after the host, as JmDNS.create(address) does); logger is the
// java.util.logging logger the callers write cache-reaping failures to.
package app.jmdns.impl;

import java.io.IOException;
import java.net.InetAddress;
import java.util.logging.Logger;

import javax.jmdns.impl.JmDNSImpl;

public class JmdnsServiceInfo extends JmDNSImpl {
    public static final Logger logger = Logger.getLogger(JmDNSImpl.class.getName());

    public JmdnsServiceInfo(InetAddress address) throws IOException {
        super(address, null);
    }
}
