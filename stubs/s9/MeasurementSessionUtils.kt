// Stand-in for the measurement library's internal session helper part. Only the type is used.
package s9

class MeasurementSessionUtils
