// Stand-in for kotlin-reflect's lookup result for a class with no Kotlin binary class.
package lazyjava

import lookup.ClassLookupResult

object ClassNotFound : ClassLookupResult()
