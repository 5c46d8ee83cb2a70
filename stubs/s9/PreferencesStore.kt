// Stand-in for the measurement library's internal preferences part. Only the type is used.
package s9

class PreferencesStore
