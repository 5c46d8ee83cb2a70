// Stand-in for kotlin-reflect's internal class descriptor (TaskLambda kind 4 checks a classifier
// against it).
package jn

interface g_2
