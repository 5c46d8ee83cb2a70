/*
 * Coroutine exception handler serving three owners, chosen by which constructor ran: an HttpServer
 * (kind 0), a ServerCallback (kind 1) or a ConnectivityMonitor (kind 2). handleException casts
 * target back to the matching type. For the server, it logs the error together with the engine's
 * hash, stops and clears the engine, and moves the server to an error state. The callback's
 * listener and the monitor both receive ServerStopped.
 */
package app.network2;

import app.connectivity.ConnectivityMonitor;
import app.mjpeg.BindFailure;
import app.mjpeg.ServerFailure;
import app.mjpeg.ServerStopped;
import coroutines.CoroutineContext;
import coroutines.CoroutineSingletons;
import httppipeline.PipelineEngine;
import jobs.BindingAdapters;
import jobs.ErrorHandler;
import keys.ContextKey;
import service.ServerCallback;

import java.io.IOException;
import java.net.BindException;
import java.util.concurrent.CancellationException;

public final class ServerExceptionHandler extends CoroutineSingletons implements ErrorHandler {
    public final int kind;
    /**
     * Its type must match kind; only the constructors pair the two, so a mismatched pair cannot be
     * built from this class.
     */
    public final Object target;

    public ServerExceptionHandler(HttpServer server) {
        super(ContextKey.KEY);
        this.kind = 0;
        this.target = server;
    }

    public ServerExceptionHandler(ServerCallback callback) {
        super(ContextKey.KEY);
        this.kind = 1;
        this.target = callback;
    }

    public ServerExceptionHandler(ConnectivityMonitor connectivityMonitor) {
        super(ContextKey.KEY);
        this.kind = 2;
        this.target = connectivityMonitor;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        switch (this.kind) {
            case 0:
                // Plain I/O errors other than bind failures and cancellations are ignored
                if ((!(error instanceof IOException) || error instanceof BindException)
                        && !(error instanceof CancellationException)) {
                    HttpServer server = (HttpServer) this.target;
                    PipelineEngine engine = server.engine;
                    // Null when no engine is set, which prints as "ktorServer: null: ..." in the
                    // message.
                    Object engineHash = engine != null ? Integer.valueOf(engine.hashCode()) : null;
                    com.bumptech.glide.d_2.r(BindingAdapters.withTag("onCoroutineException", server,
                            "ktorServer: " + String.valueOf(engineHash) + ": " + error));
                    com.bumptech.glide.d_2.s(BindingAdapters.withTag("onCoroutineException", server, error.toString()), error);
                    PipelineEngine runningEngine = server.engine;
                    if (runningEngine != null) {
                        runningEngine.stop();
                    }

                    // Cleared even when it was already null, so the server holds no engine after
                    // any handled error.
                    server.engine = null;
                    // Bind errors map to BindFailure; every other error that gets this far maps to
                    // ServerFailure.
                    if (error instanceof BindException) {
                        server.setState(new ErrorResult(BindFailure.INSTANCE));
                    } else {
                        server.setState(new ErrorResult(ServerFailure.INSTANCE));
                    }
                }
                return;
            case 1:
                // This branch does no filtering: cancellations and I/O errors also stop the
                // callback's listener.
                ServerCallback callback = (ServerCallback) this.target;
                com.bumptech.glide.d_2.s(BindingAdapters.tagFor(callback, "onCoroutineException"), error);
                callback.listener.invoke(ServerStopped.INSTANCE);
                return;
            default:
                ConnectivityMonitor.notifyState((ConnectivityMonitor) this.target, ServerStopped.INSTANCE);
        }
    }
}
