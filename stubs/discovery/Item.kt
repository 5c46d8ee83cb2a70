// Stand-in for a library's item element that the mode-0 and mode-1 roles of
// discovery.DiscoveryManager2 hold (only held).
package discovery

interface Item
