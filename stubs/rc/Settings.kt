// Stand-ins for the crash reporter's settings under the shrinker's names: c_2 reads them from the
// settings JSON, a_2 holds them (expiry time, session limits, features, on-demand upload rate,
// backoff base and step).
package rc

import org.json.JSONObject

interface c_2 {
    fun e(factory: app.session.SwitchFactory, json: JSONObject): a_2
}

class a_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val session: m0.v_2,
    @JvmField val features: t5.l_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepSeconds: Int,
)
