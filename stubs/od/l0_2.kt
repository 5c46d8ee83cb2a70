// Stand-in for the sessions SDK's session generator component under the shrinker's name (only the
// type is named; the Firebase app stand-in holds no such component).
package od

interface l0_2
