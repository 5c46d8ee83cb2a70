// Stand-in for kotlin-reflect's internal declaration descriptor: container() is the declaration
// that holds it (none at the top). Only the members that the project calls are written.
package descriptors

interface Descriptor {
    fun container(): Descriptor?
}
