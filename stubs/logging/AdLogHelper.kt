// Stand-in for a class that the shrinker filled with library string helpers: concat joins its
// parts; namespaceName names a settings namespace by its number; appendAndLog ends an ad
// callback's log line with the ad info and writes it to the channel.
package logging

import com.ironsource.mediationsdk.logger.IronLog

object AdLogHelper {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun namespaceName(namespace: Int): String = namespace.toString()

    @JvmStatic
    fun appendAndLog(builder: StringBuilder, adInfo: Any?, log: IronLog) {
        builder.append(adInfo)
        log.info(builder.toString())
    }
}
