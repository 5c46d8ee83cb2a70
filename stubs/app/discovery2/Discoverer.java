// Stand-in for the device-link SDK's discoverer (what an explorer reports found and lost devices to).
package app.discovery2;

public interface Discoverer {
}
