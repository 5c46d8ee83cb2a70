// Stand-in for Google's data transport backend factory (the library is not served); backends are
// looked up by class name and made with the no-argument constructor.
package com.google.android.datatransport.cct

open class CctBackendFactory
