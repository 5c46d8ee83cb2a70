package app.batch;

import java.util.ArrayList;
import java.util.logging.Logger;

import app.http.CallbackHandler;
import app.http.EndpointUrl;
import app.http.Transport;

public final class BatchRequest {

    /**
     * Starts empty and is filled after construction.
     */
    public final ArrayList entries;

    static {
        Logger.getLogger(BatchRequest.class.getName());
    }

    public BatchRequest(Transport transport, CallbackHandler callbackHandler) {
        new EndpointUrl("https://www.googleapis.com/batch");
        this.entries = new ArrayList();
        if (callbackHandler == null) {
            // getClass() throws NullPointerException when transport is null, whichever branch
            // runs.
            transport.getClass();
        } else {
            transport.getClass();
        }
    }
}
