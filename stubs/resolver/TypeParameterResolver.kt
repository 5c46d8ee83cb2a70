// Stand-in for kotlin-reflect's internal resolver of Java type parameters (only passed on).
package resolver

interface TypeParameterResolver
