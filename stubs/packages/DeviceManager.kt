// Stand-in for the emoji library's package helper that its font-provider config reads signatures
// through (the shrinker's name in the merged holder): the signatures a package was signed with.
package packages

import android.content.pm.PackageManager
import android.content.pm.Signature

open class DeviceManager {
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(packageManager: PackageManager?, providerPackage: String): Array<Signature?> =
        packageManager!!.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures!!.map { it }.toTypedArray()
}
