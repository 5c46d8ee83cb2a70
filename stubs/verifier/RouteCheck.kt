// Stand-in for WhisperLink's pending connectivity check of a route: the transport it checks.
package verifier

class RouteCheck(@JvmField val transport: String?)
