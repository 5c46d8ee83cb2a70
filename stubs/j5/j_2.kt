// Stand-in for Play Billing's internal setup result (billing SDK): a response code and a debug
// message.
package j5

class j_2(@JvmField val responseCode: Int, @JvmField val debugMessage: String)
