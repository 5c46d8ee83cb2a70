package app.discovery2;

import app.task.ConnectionManager;
import app.task.NamedThreadFactory;
import app.task.ThreadUtils;
import thrift.ClientFactory;
import app.device.rpc.DeviceCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * CallbackConnectionCache caches the connection with the callback,
 * so that the next notification of this callback can reuse its client.
 * With the cache returned we need to check whether the cache is enabled.
 */
public final class CallbackConnectionCache {
	/**
	 * Not final because a task closes this manager after a failed call and puts a new one in its
	 * place.
	 */
	public ConnectionManager cache;
	public final ExecutorService executor;
    // If it is true, the callback this cache represents can be used.
    // Access to this field is synchronized on this cache.
    public boolean enabled;

    public CallbackConnectionCache(DeviceCallback callback, ClientFactory extras) {
        cache = new ConnectionManager(callback, extras);
        // reading the field makes sure ThreadUtils is initialized
        ScheduledExecutorService scheduler = ThreadUtils.mainScheduler;
        // A single worker thread, so tasks submitted here run one at a time in submission order.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("CallbackConnectionCache_Data"));
        // A new cache starts enabled.
        enabled = true;
    }
}
