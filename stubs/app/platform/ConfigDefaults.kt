// Stand-in for the measurement library's holder of its config defaults, which s9.AppComponents
// carries and AbstractProtocol's getConfigDefaults returns. Only the type is used.
package app.platform

class ConfigDefaults
