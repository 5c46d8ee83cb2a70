// kotlin-reflect's owner of a function reference under the name the shrinker gave it: the standard
// library's own KDeclarationContainer (a KClass is one).
package an

typealias f_2 = kotlin.reflect.KDeclarationContainer
