// Stand-in for the Firebase measurement install-referrer connection (analytics): the runtime it
// runs in.
package app.session

class ReferrerConnection(@JvmField val runtime: MeasurementRuntime)
