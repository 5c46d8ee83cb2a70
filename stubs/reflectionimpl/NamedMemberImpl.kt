// Stand-in for kotlin-reflect's internal member implementation that the comparator of kind 17
// orders by name. Only the member that the project reads is written.
package reflectionimpl

import reflection.NamedMember

open class NamedMemberImpl(@JvmField val name: String) : NamedMember
