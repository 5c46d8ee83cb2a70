/*
 * Runs the accept loop for one service id on its server transport. Each accepted client is matched
 * to its service's processor and wrapped in a WorkerProcess. That worker is submitted to the
 * owner's thread pool and tracked in activeConnections. When the one-per-remote-device policy is
 * on, connectionsByDevice maps each remote device UUID to its current worker, and a newer
 * connection cancels the older one. On exit the transport is closed and serverTransport is cleared
 * under lock, which releases a waiting cancel. A RestartableServer that has not stopped then gets
 * a replacement listener.
 */
package app.server;

import app.device.rpc.ServiceDescription2;
import channel.EncodeException;
import channel.Serializer;
import server.ServerTransport;
import app.restart.RestartableServer;
import app.rpc.ServiceProcessor;
import app.task.ExecutorTask;
import app.task.TimerEvent;
import app.transport.WhisperLinkTransport;
import strings.StringUtils;

import com.bumptech.glide.d_2;
import com.facebook.internal.i_2;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class TransportListener extends ExecutorTask {
    /**
     * Monitor for serverTransport: doWork clears the field and calls notifyAll under it, while
     * cancel waits on it.
     */
    public final Object lock = new Object();
    /**
     * Non-null while the listener may still be listening; cancel checks it to decide whether to
     * interrupt and wait.
     */
    public ServerTransport serverTransport;
    public final WpServer owner;
    /**
     * Remote device UUID to its current WorkerProcess; non-null only while onePerDevice is true,
     * and guarded by deviceLock.
     */
    public HashMap connectionsByDevice = null;
    public final Object deviceLock = new Object();
    /**
     * Copy-on-write, so cancel can iterate it while workers remove themselves on other threads.
     */
    public final CopyOnWriteArrayList activeConnections;
    public final String serviceId;
    public final String serviceType;
    /**
     * submitWithRetry waits on this between attempts; a finishing WorkerProcess notifies it in
     * one-per-device mode so a waiting retry can try again early.
     */
    public final Object waitLock;
    /**
     * A connection whose device UUID equals this value is never entered into connectionsByDevice.
     */
    public final String instanceId;
    public boolean onePerDevice;

    public TransportListener(final WpServer owner, final ServerTransport serverTransport, final String serviceId, final String serviceType) {
        super(f5_2.l("svr_", serviceId, "_", serviceType), null);
        this.activeConnections = new CopyOnWriteArrayList();
        this.waitLock = new Object();
        this.instanceId = d_2.H();
        this.onePerDevice = false;
        this.owner = owner;
        this.serverTransport = serverTransport;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
    }


    @Override
    public final void doWork() {
        try {
            i_2.b("WPServer", "Running transport listener for: " + this.serviceId, null);
            // The policy is read again at the start of each run, before listening begins.
            updateOnePerDevicePolicy();
            ServerTransport st = serverTransport;
            try {
                // If listen fails, the transport is closed and cleared and the method returns
                // early, so the restart logic further down is skipped.
                st.listen();
            } catch (EncodeException e3) {
                i_2.c("WPServer",
                        "Error occurred during listening.", e3);
                i_2.b("WPServer",
                        "Exiting transport listener: " + this.serviceId, null);
                st.close();
                synchronized (lock) {
                    serverTransport = null;
                    lock.notifyAll();
                }
                return;
            }
            // Counts accept failures for the whole loop and is never reset by a success; the loop
            // ends on the 11th failure, when the count first exceeds 10.
            int failures = 0;
            try {
                while (!owner.stopped) {
                    Serializer client = null;
                    try {
                        client = st.accept();
                        final Service2 service = owner.findServiceById(this.serviceId);
                        final ServiceProcessor processor = service.getProcessor();
                        // A DirectConnectionException reaching the catch below sets response code
                        // 507 instead of 500.
                        WpServer.addDirectConnectionInfo(owner, client, this.serviceId);
                        if (processor != null) {
                            WorkerProcess worker = new WorkerProcess(this, this.serviceId, client, processor);
                            // When an older connection from the same device was just cancelled,
                            // the pool may be briefly full, so submission retries. Otherwise a
                            // single execute is tried, and a rejection lands in the
                            // RejectedExecutionException handler.
                            if (interruptPreviousConnection(worker)) {
                                submitWithRetry(worker);
                            } else {
                                owner.threadPool.execute(worker);
                            }
                            activeConnections.add(worker);
                        } else {
                            client.close();
                        }
                    } catch (RejectedExecutionException e) {
                        // Rejections, including retries exhausted in submitWithRetry, set 503 on
                        // WhisperLink clients and do not count as failures. The finally block
                        // closes the client even if logConnectionInfos throws.
                        i_2.c("WPServer",
                                "Failed to execute connection, too many connections active. sid=" + this.serviceId
                                        + " Error Message :" + e.getMessage(), null);
                        if (client instanceof WhisperLinkTransport) {
                            ((WhisperLinkTransport) client).responseCode = 503;
                        }
                        try {
                            owner.logConnectionInfos("doRun(): RejectedExecutionException");
                        } finally {
                            if (client != null) {
                                client.close();
                            }
                        }
                    } catch (Exception e2) {
                        // Response code for WhisperLink clients: 507 for direct-connection
                        // failures, 500 for anything else.
                        if (client instanceof WhisperLinkTransport) {
                            if (e2 instanceof DirectConnectionException) {
                                ((WhisperLinkTransport) client).responseCode = 507;
                            } else {
                                ((WhisperLinkTransport) client).responseCode = 500;
                            }
                        }
                        try {
                            // Errors after the owner has stopped are not counted, because closing
                            // the transport during shutdown makes accept fail.
                            if (!owner.stopped) {
                                failures++;
                                i_2.k("WPServer",
                                        "Transport error occurred during acceptance of message. #Failure :" + failures, e2);
                            }
                            if (failures > 10) {
                                i_2.k("WPServer",
                                        "Failure :" + failures + " exceeded max retries at :10. Stopping server.", null);
                                break;
                            }
                        } finally {
                            if (client != null) {
                                client.close();
                            }
                        }
                    }
                }
            } finally {
                // Runs however the loop ends, including on exceptions, so a cancel waiting on lock
                // is always released.
                st.close();
                synchronized (lock) {
                    serverTransport = null;
                    lock.notifyAll();
                }
            }
            i_2.b("WPServer", "Exiting transport listener: " + this.serviceId, null);
            // Restarting happens under the owner's monitor. This listener is removed, and a new
            // listener is created and run on the pool for each service whose description sid
            // equals this service id. Two services sharing the sid would therefore get two
            // listeners.
            synchronized (owner) {
                i_2.b("WPServer",
                        "ServerTransport Exited :" + this.serviceId + ". Server stopped? :" + owner.stopped + ". Restart On Exit? :" + (owner instanceof RestartableServer), null);
                if (!owner.stopped && owner instanceof RestartableServer) {
                    if (owner.listeners != null) {
                        owner.listeners.remove(this);
                        for (final Service2 service2 : (List<Service2>) owner.services) {
                            final ServiceDescription2 description = service2.getDescription();
                            if (description != null && !StringUtils.isEmpty(description.sid) && description.sid.equals(this.serviceId)) {
                                final TransportListener listener = owner.createTransport(service2, this.serviceType, description);
                                owner.listeners.add(listener);
                                i_2.b("WPServer",
                                        "Attempting a restart of the service since restartOnFailure is set :" + this.serviceId, null);
                                owner.threadPool.execute(listener);
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked throws the original throwable, checked or not, without wrapping it;
            // the throw statement around it never completes.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void cancel() {
        // interrupt should make doWork close the transport and clear it. wait releases lock so
        // doWork can enter its synchronized block, and returns at the latest after 6666 ms. Every
        // active worker is then cancelled, which closes its transport.
        synchronized (lock) {
            if (serverTransport != null) {
                serverTransport.interrupt();
                try {
                    lock.wait(6666L);
                } catch (InterruptedException e) {
                    i_2.c("WPServer", "Exception when waiting for server transport to interrupt", e);
                }
            }
            for (final WorkerProcess worker : (CopyOnWriteArrayList<WorkerProcess>) activeConnections) {
                i_2.b("WPServer", worker + " is interrupted", null);
                worker.cancel();
            }
        }
    }

    /**
     * The policy is on when the owner's remoteServiceIds contains this service id. Only a change
     * has an effect: turning it on creates an empty map, and turning it off drops the map with all
     * its entries.
     */
    public final void updateOnePerDevicePolicy() {
        boolean enabled = owner.remoteServiceIds.contains(this.serviceId);
        if (enabled != onePerDevice) {
            i_2.g("WPServer",
                    "STR.setConnectionPolicyOnePerRemoteDevice() enabled=" + enabled + " service Id: " + this.serviceId,
                    null);
            onePerDevice = enabled;
            synchronized (deviceLock) {
                if (enabled) {
                    connectionsByDevice = new HashMap<>();
                } else {
                    connectionsByDevice = null;
                }
            }
        }
    }

    /**
     * Static cleanup called from WorkerProcess's finally block and from submitWithRetry. It
     * applies the same eligibility rules as interruptPreviousConnection. The entry is removed only
     * if the map still points to this very worker. Example: worker A for device X is replaced by
     * B; when A finishes, the map holds B for X, so B stays registered.
     */
    public static void removeConnection(TransportListener listener, WorkerProcess connection) {
        WhisperLinkTransport transport = null;
        if (listener.onePerDevice && (connection.transport instanceof WhisperLinkTransport)) {
            transport = (WhisperLinkTransport) connection.transport;
            if (listener.instanceId.equals(transport.device.uuid)) {
                transport = null;
            }
        }
        if (transport != null) {
            synchronized (listener.deviceLock) {
                HashMap connectionMap = listener.connectionsByDevice;
                if (connectionMap != null && connection == connectionMap.get(transport.device.uuid)) {
                    listener.connectionsByDevice.remove(transport.device.uuid);
                }
            }
        }
    }

    // Registers the worker for its remote device and interrupts the worker it replaces, if any
    public final boolean interruptPreviousConnection(WorkerProcess wp) {
        WorkerProcess previous = null;
        WhisperLinkTransport whisperTransport = null;
        // Only WhisperLink connections under the one-per-device policy are tracked, and a
        // connection whose device UUID equals instanceId is skipped.
        if (this.onePerDevice && (wp.transport instanceof WhisperLinkTransport)) {
            whisperTransport = (WhisperLinkTransport) wp.transport;
            if (this.instanceId.equals(whisperTransport.device.uuid)) {
                whisperTransport = null;
            }
        }
        if (whisperTransport != null) {
            synchronized (this.deviceLock) {
                if (this.connectionsByDevice != null) {
                    // put returns the worker it replaces; if the policy was switched off and the
                    // map is null, nothing is registered.
                    previous = (WorkerProcess) this.connectionsByDevice.put(whisperTransport.device.uuid, wp);
                }
            }
            // previous.transport is a WhisperLinkTransport, because only such workers are put in
            // the map. Cancelling closes its transport, and returning true makes the caller use
            // submitWithRetry.
            if (previous != null) {
                i_2.h("ONE_PER_REMOTE_DEVICE_" + this.serviceId, TimerEvent.COUNTER, 1.0d);
                WhisperLinkTransport previousWhisperTransport = (WhisperLinkTransport) previous.transport;
                i_2.b("WPServer",
                        String.format("CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE Interrupting client: UUID: %s Service Id: %s, Connection Id: %s Channel: %s ", previousWhisperTransport.device.uuid, this.serviceId, previousWhisperTransport.connectionId, previousWhisperTransport.channel),
                        null);
                previous.cancel();
                return true;
            }
        }
        return false;
    }

    /**
     * Up to 5 attempts, with a wait of up to 500 ms on waitLock after each rejection, so the worst
     * case is about 2.5 s. Interrupts are swallowed and still count as an attempt. After the last
     * rejection the device entry is removed, so the map does not point to a worker that never ran,
     * and the rejection is rethrown.
     */
    public final void submitWithRetry(WorkerProcess wp) {
        int retries = 0;
        while (retries < 5) {
            try {
                this.owner.threadPool.execute(wp);
                return;
            } catch (RejectedExecutionException e) {
                synchronized (this.waitLock) {
                    try {
                        this.waitLock.wait(500);
                    } catch (InterruptedException e2) {
                    }
                    retries++;
                }
            }
        }
        removeConnection(this, wp);
        throw new RejectedExecutionException("Retries exhausted for sid=" + this.serviceId);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
