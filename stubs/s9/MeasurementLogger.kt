// Stand-in for the measurement library's internal logger part. Only the type is used.
package s9

class MeasurementLogger
