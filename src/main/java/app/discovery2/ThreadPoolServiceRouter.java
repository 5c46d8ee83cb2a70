/*
 * Runs a server accept loop: it listens on one channel's server transport, accepts connections
 * until stopped, and hands each one to a BridgeTask on a thread pool. serve() blocks the calling
 * thread; stop() sets the shared stopped flag and closes the transport, and closing the transport
 * is what ends a pending accept. The transport may only be replaced through setServerTransport
 * when none is set or the router is stopped. Failures are counted per error code and channel name,
 * and tags built from each connection's service id key the setup timers and accept counters.
 */
package app.discovery2;

import com.facebook.internal.i_2;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import remote.ConnectionException;
import server.ServerTransport;
import app.task.TaskExecutor;
import app.task.ThreadUtils;
import app.task.TimerEvent;
import app.tasks.BridgeTask;
import app.transport.WhisperLinkServerTransport;
import app.transport.WhisperLinkTransport;
import strings.StringUtils;
import channel.EncodeException;
import channel.Serializer;

public final class ThreadPoolServiceRouter {
    /**
     * Thirty seconds in milliseconds, 30000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30L);
    public final TaskExecutor channel;
    public final String channelName;
    public final RegistrarService listener;
    public final boolean secure;
    public ServerTransport serverTransport;
    /**
     * The constructor extends this to a prefix such as "TThreadPoolServiceRouter: INET: " for
     * channel "inet", or "...: null: " when no channel name is given.
     */
    public String tag = "TThreadPoolServiceRouter";
    /**
     * Shared by serve() and stop(); once it is true, the accept loop exits and the transport may
     * be replaced.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();

    public ThreadPoolServiceRouter(WhisperLinkServerTransport serverTransport, RegistrarService listener, boolean secure, TaskExecutor channel, String channelName) {
        this.tag = String.format("%s: %s: ", this.tag, channelName == null ? "null" : channelName.toUpperCase());
        this.secure = secure;
        this.channel = channel;
        this.listener = listener;
        this.serverTransport = serverTransport;
        this.channelName = channelName;
    }

    /**
     * Builds a metric name from the prefix, a hub part and the channel. A null connection gives
     * null, and a non-WhisperLink connection gives only its class name, with no prefix. When the
     * underscore branch runs, service id "svc_hub1" on channel "inet" with prefix "ROUTER_ACCEPT_"
     * yields "ROUTER_ACCEPT_hub1_inet". If no underscore follows the first character, hub stays
     * null and the name reads "ROUTER_ACCEPT_null_inet".
     */
    public static String connectionLogTag(String prefix, Serializer connection) {
        String hub = null;
        if (connection == null) {
            return null;
        }
        if (!(connection instanceof WhisperLinkTransport)) {
            return connection.getClass().getSimpleName();
        }
        WhisperLinkTransport s = (WhisperLinkTransport) connection;
        String shortServiceName = s.channel;
        String serviceId = s.service.sid;
        if (!com.bumptech.glide.d_2.S(serviceId)) {
            hub = serviceId;
        } else if (StringUtils.isEmpty(serviceId) || !serviceId.startsWith("cb_")) {
            // Callback service ids ("cb_") get no hub part; others use the part after the last underscore.
            int iLastIndexOf = serviceId.lastIndexOf("_");
            if (iLastIndexOf > 0) {
                hub = serviceId.substring(iLastIndexOf + 1);
            }
        }
        return String.format("%s%s_%s", prefix, hub, shortServiceName);
    }

    public static String connectionIdSuffix(Serializer connection) {
        // Used in the pool task name, so that each worker can be traced to its connection id.
        return connection instanceof WhisperLinkTransport ? "_ConnId=" + ((WhisperLinkTransport) connection).connectionId : "_ConnId=?";
    }

    public final void serve() {
        try {
            TimerEvent COUNTER = TimerEvent.COUNTER;
            boolean SECURE = this.secure;
            String CHANNEL_NAME = this.channelName;
            String TAG = this.tag;
            AtomicBoolean atomicBoolean = this.stopped;
            // closeTransport copes with a null transport, so it can run before failing in either
            // case.
            if (atomicBoolean.get() || this.serverTransport == null) {
                closeTransport();
                throw new IllegalStateException("Fail to serve the thread pool, stopped=" + atomicBoolean.get() + ", serverTransport=" + this.serverTransport);
            }
            try {
                i_2.g(TAG, "Starting to listen on :" + CHANNEL_NAME + ": isSecure :" + SECURE, null);
                this.serverTransport.listen();
            } catch (EncodeException e10) {
                // Listening failed, so the transport is closed to release it before the wrapped
                // error is rethrown.
                closeTransport();
                throw new EncodeException("Error occurred during listening", e10);
            }
            i_2.a();
            try {
                // Each pass blocks in accept(); a stop() that closes the transport is what breaks
                // that wait.
                while (!atomicBoolean.get()) {
                    Serializer obj;
                    try {
                        obj = this.serverTransport.accept();
                        i_2.g(TAG, "Accepted connection on :" + CHANNEL_NAME + ": isSecure :" + SECURE + ": client :" + obj, null);
                    } catch (ConnectionException e16) {
                        int code2 = e16.code;
                        i_2.h(String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", Integer.valueOf(code2), CHANNEL_NAME), COUNTER, 1.0d);
                        i_2.g(TAG, "Incoming connection exception. Code: " + code2 + " in " + CHANNEL_NAME + ": is secure? " + SECURE, null);
                        // Code 699 is logged as a premature close at a lower level. Whatever its
                        // code, a ConnectionException only skips ahead to the next accept.
                        if (code2 != 699) {
                            i_2.k(TAG, "Incoming connection failed: ", e16);
                        } else {
                            i_2.b(TAG, "Remote side closed prematurely. Ignoring exception.", null);
                        }
                        continue;
                    } catch (EncodeException e10) {
                        int code = e10.type;
                        i_2.h(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", Integer.valueOf(code), CHANNEL_NAME), COUNTER, 1.0d);
                        i_2.g(TAG, "Incoming connection failed during accept :" + code, e10);
                        // Only type 6 leaves the loop, by rethrowing. Other encode failures are
                        // counted, and accepting continues.
                        if (code == 6) {
                            i_2.g(TAG, "Server Socket exception. Exiting accept()", null);
                            throw e10;
                        }
                        continue;
                    }
                    // stop() may have run while accept() was blocked. In that case the new
                    // connection is closed and serve returns instead of dispatching it.
                    if (atomicBoolean.get()) {
                        if (obj.isOpen()) {
                            obj.close();
                        }
                        return;
                    }
                    String TIE_TIMER = null;
                    try {
                        // The setup timer is keyed by this tag. The tag is set before runInPool
                        // can reject the task, so the rejection path can remove the same timer and
                        // leave none running.
                        TIE_TIMER = connectionLogTag("SERVER_CONNECTION_SETUP_TIME_", obj);
                        i_2.h(TIE_TIMER, TimerEvent.START_TIMER, 0.0d);
                        i_2.h(connectionLogTag("ROUTER_ACCEPT_", obj), COUNTER, 1.0d);
                        BridgeTask bridgeTask = new BridgeTask(this, obj);
                        bridgeTask.setExtra(null);
                        ThreadUtils.runInPool(TAG + connectionIdSuffix(obj), bridgeTask);
                    } catch (RejectedExecutionException e) {
                        i_2.h(TIE_TIMER, TimerEvent.REMOVE_TIMER, 0.0d);
                        i_2.c(TAG, "Execution Rejected, this should not be possible if shutdowns are called correctly", e);
                        // A WhisperLink connection has response code 504 recorded on it before it
                        // is closed.
                        if (obj instanceof WhisperLinkTransport) {
                            ((WhisperLinkTransport) obj).responseCode = 504;
                        }
                        if (obj.isOpen()) {
                            obj.close();
                        }
                    }
                }
            } catch (Exception e18) {
                // Logs anything that escapes the loop, including the rethrown encode type 6, and
                // then rethrows it unchanged.
                i_2.k(TAG, "Exception while Serving...", e18);
                throw e18;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates as is.
            throw sneakyThrow(th);
        }
    }

    public final void setServerTransport(WhisperLinkServerTransport serverTransport) {
        // Replacement is refused while a transport exists and the router is not stopped; a null
        // transport or a stopped router both allow it.
        if (this.serverTransport != null && !this.stopped.get()) {
            throw new IllegalStateException("Cannot reset an active server transport for channel :" + this.channelName + ". is secure? :" + this.secure);
        }
        this.serverTransport = serverTransport;
    }

    public final void stop() {
        // compareAndSet lets only the first stop call close the transport; later calls just log.
        boolean zCompareAndSet = this.stopped.compareAndSet(false, true);
        boolean SECURE = this.secure;
        String TAG = this.tag;
        if (zCompareAndSet) {
            i_2.b(TAG, "stop(), secure=" + SECURE, null);
            closeTransport();
            return;
        }
        i_2.b(TAG, "stop(), server socket already closed, secure=" + SECURE, null);
    }

    public final void closeTransport() {
        ServerTransport ST = this.serverTransport;
        boolean SECURE = this.secure;
        String CHANNEL_NAME = this.channelName;
        String TAG = this.tag;
        if (ST != null) {
            i_2.b(TAG, "Server socket stopping :" + CHANNEL_NAME + ": is secure? :" + SECURE, null);
            this.serverTransport.close();
            return;
        }
        i_2.b(TAG, "Server socket null when stopping :" + CHANNEL_NAME + ": is secure? :" + SECURE, null);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
