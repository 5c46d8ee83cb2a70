// Stand-in for kotlin-reflect's internal callable declaration: scopeKind() tells where it is
// declared (compared only). Only the members that the project calls are written.
package descriptors

interface CallableDeclaration : Descriptor {
    fun scopeKind(): Any?
}
