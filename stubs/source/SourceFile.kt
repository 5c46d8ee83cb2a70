// Stand-in for kotlin-reflect's internal source element of a package (only passed on).
package source

interface SourceFile
