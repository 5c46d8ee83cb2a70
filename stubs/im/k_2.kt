// Stand-in for the stdlib's internal Result.Failure: it holds the exception in b.
package im

class k_2(@JvmField val b: Throwable)
