package app.tvcast.store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope as Scope

/**
 * Delegate class to manage the creation of new DataStore instances.
 */
class DataStoreDelegate(
    val storeName: String,
    private val migrationsFactory: (Context) -> List<*>,
    private val scope: Scope
) {

    /**
     * Volatile so the unlocked first read in getValue sees a fully built store.
     */
    @Volatile
    private var INSTANCE: DataStore<Preferences>? = null

    private val lock = Any()

    /**
     * Double-checked locking creates one store per delegate. The context is used only on the first
     * call and is reduced to its application context. property is not used.
     */
    fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        var instance = INSTANCE
        if (instance == null) {
            synchronized(lock) {
                if (INSTANCE == null) {
                    val applicationContext = thisRef.applicationContext
                    val migrations = migrationsFactory(applicationContext)
                    // Kind 0 produces the store's file from storeName.
                    val produceFile = ActionLambda(applicationContext, 0, this)
                    // The factory checks the ".preferences_pb" extension, builds the single-process store
                    // with the preferences serializer and the migrations as its initializer, and wraps it.
                    @Suppress("UNCHECKED_CAST")
                    INSTANCE = PreferenceDataStoreFactory.create(
                        migrations = migrations as List<DataMigration<Preferences>>,
                        scope = scope,
                        produceFile = { produceFile.invoke() as File }
                    )
                }
                instance = INSTANCE!!
            }
        }
        return instance!!
    }
}
