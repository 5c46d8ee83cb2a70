// Stand-in for kotlin-reflect's internal callable member: kind() says how it came to be, and
// overridden() lists the members it overrides. Only the members that the project calls are written.
package descriptors

interface CallableMemberDescriptor : Declaration {
    fun kind(): Kind

    fun overridden(): Collection<CallableMemberDescriptor>
}
