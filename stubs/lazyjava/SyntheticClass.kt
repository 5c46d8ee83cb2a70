// Stand-in for kotlin-reflect's lookup result for a binary class that is not a class (a synthetic
// or facade class file).
package lazyjava

import lookup.ClassLookupResult

object SyntheticClass : ClassLookupResult()
