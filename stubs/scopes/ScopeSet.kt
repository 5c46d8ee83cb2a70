// Stand-in for Play services' set of OAuth scopes a client asks for.
package scopes

class ScopeSet : HashSet<String>()
