// Stand-in for a recorded change of the Compose runtime that an applier applies.
package snapshot

interface Change
