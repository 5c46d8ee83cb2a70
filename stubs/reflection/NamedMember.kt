// Stand-in for kotlin-reflect's internal member interface; reflectionimpl.NamedMemberImpl is its
// implementation that carries the name.
package reflection

interface NamedMember
