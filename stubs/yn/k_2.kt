// Stand-in for kotlin-reflect's internal Java-field element (a type that the project tests for).
package yn

interface k_2
