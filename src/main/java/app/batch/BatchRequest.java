/*
 * Holds a raw list of batch entries for an HTTP transport. The constructor builds the batch
 * endpoint URL without keeping it, starts an empty list and dereferences the transport.
 */
package app.batch;

import java.util.ArrayList;
import java.util.logging.Logger;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

public final class BatchRequest {

    /**
     * The list is empty after construction, and nothing in this class adds to it.
     */
    public final ArrayList entries;

    static {
        Logger.getLogger(BatchRequest.class.getName());
    }

    public BatchRequest(HttpTransport transport, HttpRequestInitializer callbackHandler) {
        new GenericUrl("https://www.googleapis.com/batch");
        this.entries = new ArrayList();
        // Both branches only call getClass on the transport, so a null transport throws
        // NullPointerException whether or not a handler is given.
        if (callbackHandler == null) {
            transport.getClass();
        } else {
            transport.getClass();
        }
    }
}
