// Stand-in for one of the measurement library's internal logging parts. Only the type is used.
package s9

class Logger2
