package app.settings.store

import android.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.b0_2
import java.io.IOException

class PreferencesRepository(private val dataStore: DataStore<Preferences>) : MjpegSettings {
    val castAutoPlay = createPreference(b0_2.d, true)
    val showSubtitles = createPreference(b0_2.f, false)
    val rememberPosition = createPreference(b0_2.g, true)
    val textColor = createPreference(b0_2.h, Color.BLACK)
    
    val volumeLevel = createPreference(b0_2.i, 0)
    val hideControls = createPreference(b0_2.j, false)
    
    val brightness = createPreference(b0_2.k, 0)
    val contrast = createPreference(b0_2.l, 0)
    val saturation = createPreference(b0_2.m, 0)
    val sharpness = createPreference(b0_2.n, 0)
    val keepScreenOn = createPreference(b0_2.o, false)
    
    val imageQuality = createPreference(b0_2.p, 80)
    val thumbnailQuality = createPreference(b0_2.q, 50)
    val rotationAngle = createPreference(b0_2.r, 0)
    val refreshInterval = createPreference(b0_2.s, 30)
    
    val confirmExit = createPreference(b0_2.t_2, false)

    init {
        // The resulting flow is not kept
        createPreference(b0_2.u, true)
    }

    val hideOnStart = createPreference(b0_2.v, true)
    val fontSize = createPreference(b0_2.w, false)
    
    val userAgent = createPreference(b0_2.x, "")
    val maxConnections = createPreference(b0_2.y, true)
    val connectionTimeout = createPreference(b0_2.z, true)
    val enableIpv6 = createPreference(b0_2.A, false)
    val enableLocalHost = createPreference(b0_2.B, false)
    val localHostOnly = createPreference(b0_2.C, false)
    val serverPort = createPreference(b0_2.D, 8081)
    override val serverPortFlow: Flow<Int>
        get() = serverPort
    
    fun <T> createPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        val flow = dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
        return flow
    }
    
    suspend fun <T> writePreference(key: Preferences.Key<T>, value: T) {
        try {
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        } catch (e: IOException) {
            // Write failures are ignored
        }
    }
}
