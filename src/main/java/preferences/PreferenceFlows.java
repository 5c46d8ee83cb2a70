package preferences;

import app.streams.ReaderBlock;
import app.transport.ServerTransport;

public final class PreferenceFlows implements FlowProvider {
    public final CollectorFlow visibleFlow;
    public final CollectorFlow enabledFlow;
    public final CollectorFlow retryFlow;
    public final u0.h_2 dataStore;

    /**
     * Every flow reads the same dataStore; each default matches its key's type: the API-level int,
     * a boolean or a long.
     */
    public PreferenceFlows(u0.h_2 dataStoreHelper) {
        this.dataStore = dataStoreHelper;
        createFlow(ServerTransport.KEY_LEGACY_API, ApiLevelFlags.legacyApiFlag);
        enabledFlow = createFlow(ServerTransport.KEY_ENABLED, false);
        visibleFlow = createFlow(ServerTransport.KEY_VISIBLE, false);
        createFlow(ServerTransport.KEY_OPTION_F, false);
        retryFlow = createFlow(ServerTransport.KEY_RETRY, false);
        createFlow(ServerTransport.KEY_OPTION_H, false);
        createFlow(ServerTransport.KEY_TIMEOUT, 0L);
        createFlow(ServerTransport.KEY_OPTION_J, false);
    }

    /**
     * dataStore data passes through a ReaderBlock stage, then CollectorFlow mode 0 applies the key
     * and the default.
     */
    public final CollectorFlow createFlow(x0.e_2 key, Object defaultValue) {
        mp.f_2 flow = new mp.p_2(dataStore.getData(), new ReaderBlock(1, null));
        return new CollectorFlow(flow, key, defaultValue, 0);
    }
}
