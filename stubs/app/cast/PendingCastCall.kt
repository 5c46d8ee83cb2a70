// Stand-in for a Cast framework internal pending call (the Cast SDK is not in this build).
package app.cast

class PendingCastCall
