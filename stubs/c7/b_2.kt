// Stand-in for the analytics SDK's app-event forwarder (the shrinker's name c7.b_2); the project
// only names its class.
package c7

class b_2
