// Stand-in for a platform component of the device-link SDK that the mDNS explorer reads its user
// namespace through: its parent holder.
package app.router;

import app.component.ComponentHolder;

public class ServiceRouter {
    public ComponentHolder parent;
}
