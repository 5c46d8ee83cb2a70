// Stand-in: the recovered name of the owner that LongPreference's second constructor keeps as its
// store; no member of it is called.
package app.mediaroute

interface PreferenceOwner
