// Stand-in for the measurement library's internal settings part. Only the type is used.
package s9

class AppSettings
