// Stand-in for the Meta SDK's deprecated-parameter entry that app.events2.DeprecatedEventFilter
// builds: an event name and the names of its deprecated parameters.
package app.events2

class DeprecatedEventConfig(val eventName: String, var params: List<String>)
