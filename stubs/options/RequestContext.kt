// Stand-in for the request context that transform.Transformer is given (no members are used).
package options

interface RequestContext
