package app.tvcast.store

import android.content.Context
import codec.PreferencesSerializer
import kotlin.reflect.KProperty
import persistence.MigrationInitializer
import persistence.SingleProcessStore
import prefs.FileProducer
import prefs.PreferencesStore
import support.Scope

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
    private var INSTANCE: PreferencesStore? = null

    private val lock = Any()

    /**
     * Double-checked locking creates one store per delegate. The context is used only on the first
     * call and is reduced to its application context. property is not used.
     */
    fun getValue(thisRef: Context, property: KProperty<*>): PreferencesStore {
        var instance = INSTANCE
        if (instance == null) {
            synchronized(lock) {
                if (INSTANCE == null) {
                    val applicationContext = thisRef.applicationContext
                    val migrations = migrationsFactory(applicationContext)
                    // Kind 0 produces the store's file from storeName.
                    val produceFile = ActionLambda(applicationContext, 0, this)
                    val fileProducer = FileProducer(produceFile, 0)
                    val serializer = PreferencesSerializer()
                    val initializers = listOf(MigrationInitializer(migrations, null))
                    val store = SingleProcessStore(fileProducer, initializers, serializer, scope)
                    INSTANCE = PreferencesStore(store)
                }
                instance = INSTANCE!!
            }
        }
        return instance!!
    }
}
