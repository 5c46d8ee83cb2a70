// Stand-in for OkHttp's certificate pinner, whose certificate chain cleaner b is internal to OkHttp
// (TaskLambda kinds 6 and 7). Only the member that the project reads is written.
package eq

import okhttp3.internal.tls.CertificateChainCleaner

open class m_2(@JvmField val b: CertificateChainCleaner?)
