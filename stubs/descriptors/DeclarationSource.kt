// Stand-in for kotlin-reflect's internal source element of a declaration (only compared by the
// project).
package descriptors

interface DeclarationSource
