// Stand-in for the Firebase measurement service (analytics; the SDK is not in this build): the
// runner that its calls go to.
package app.session

class MeasurementService(@JvmField val runner: MeasurementServiceRunner)
