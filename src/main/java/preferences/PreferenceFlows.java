/*
 * Builds DataStore-backed flows, each pairing a ServerTransport key with a default value. Only the
 * enabled, visible and retry flows are kept in fields, and every flow uses mode 0.
 */
package preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.streams.ReaderBlock;
import app.transport.ServerTransport;

import kotlinx.coroutines.flow.Flow;

public final class PreferenceFlows implements FlowProvider {
    public final CollectorFlow visibleFlow;
    public final CollectorFlow enabledFlow;
    public final CollectorFlow retryFlow;
    public final DataStore dataStore;

    public PreferenceFlows(DataStore dataStoreHelper) {
        // This must be assigned first, because every createFlow call below reads it; moving it
        // down would throw NullPointerException on getData().
        this.dataStore = dataStoreHelper;
        // The default here is the API-level value, 3 or -1, rather than false.
        createFlow(ServerTransport.KEY_LEGACY_API, ApiLevelFlags.legacyApiFlag);
        enabledFlow = createFlow(ServerTransport.KEY_ENABLED, false);
        visibleFlow = createFlow(ServerTransport.KEY_VISIBLE, false);
        createFlow(ServerTransport.KEY_OPTION_F, false);
        retryFlow = createFlow(ServerTransport.KEY_RETRY, false);
        createFlow(ServerTransport.KEY_OPTION_H, false);
        createFlow(ServerTransport.KEY_TIMEOUT, 0L);
        createFlow(ServerTransport.KEY_OPTION_J, false);
    }

    public final CollectorFlow createFlow(Preferences.Key key, Object defaultValue) {
        // Each call wraps a fresh view of dataStore.getData(), so flows share the store but not
        // the wrapper.
        Flow flow = new mp.p_2(dataStore.getData(), new ReaderBlock(1, null));
        return new CollectorFlow(flow, key, defaultValue, 0);
    }
}
