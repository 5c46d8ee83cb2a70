// Stand-in for kotlin-reflect's internal kind of a callable member: written in source, or a fake
// override that a class inherits without declaring it.
package descriptors

enum class Kind {
    DECLARATION,
    FAKE_OVERRIDE
}
