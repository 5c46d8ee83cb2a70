// Stand-in for kotlin-reflect's internal Java-literal element (a type that the project tests for).
package yn

interface e_2
