// Stand-in for kotlin-reflect's internal member scope of one package part. Only the type is used.
package wo

interface q_2
