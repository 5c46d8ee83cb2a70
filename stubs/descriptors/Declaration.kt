// Stand-in for kotlin-reflect's internal named declaration that knows its source element. Only the
// members that the project calls are written.
package descriptors

interface Declaration : Descriptor {
    fun getName(): String

    fun source(): DeclarationSource?
}
