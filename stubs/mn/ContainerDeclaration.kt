// Stand-in for kotlin-reflect's internal declaration that holds others (filter/ only tests for it).
package mn

interface ContainerDeclaration
