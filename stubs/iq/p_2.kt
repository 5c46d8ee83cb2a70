// Stand-in for OkHttp's internal route selector, whose address e gives the proxy selector
// (TaskLambda's proxy case). Only the member that the project reads is written.
package iq

import okhttp3.Address

open class p_2(@JvmField val e: Address)
