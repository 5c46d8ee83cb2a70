/*
 * Replaces a pipeline holder's loaded state while holding its write lock. A ReentrantReadWriteLock
 * cannot upgrade from read to write, so the block first drops this thread's read holds, then takes
 * the write lock. It restores the same number of read holds before releasing the write lock, on
 * both success and failure. If loading fails, it runs cleanup and may close a WatchService before
 * rethrowing.
 */
package httppipeline;

import java.io.IOException;
import java.nio.file.WatchService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReloadPipelineState extends om.g_2 implements um.c_2 {
    public final qj.a_2 state;

    public ReloadPipelineState(qj.a_2 pipelineHolder, mm.f_2 continuation) {
        super(2, continuation);
        this.state = pipelineHolder;
    }

    @Override
    public final mm.f_2 create(Object obj, mm.f_2 completion) {
        return new ReloadPipelineState(state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadPipelineState block = (ReloadPipelineState) create(scope, (mm.f_2) continuation);
        im.y_2 unit = im.y_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        nm.a_2 suspendState = nm.a_2.COROUTINE_SUSPENDED;
        u6.d_2.W($result);
        qj.d_2 pipelineInstance = (qj.d_2) state;
        ReentrantReadWriteLock rwLock = pipelineInstance.m;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Read holds are released so the write lock can be taken, and restored afterwards.
        int readHolds = 0;
        // If this thread already holds the write lock, reentry succeeds without help, so read
        // holds stay in place. For example, one write hold and two read holds releases nothing.
        if (rwLock.getWriteHoldCount() == 0) {
            readHolds = rwLock.getReadHoldCount();
        }
        // Each read hold must be released; otherwise writeLock.lock() would block forever on this
        // thread's own reads.
        for (int i = 0; i < readHolds; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            im.j_2 result;
            try {
                result = pipelineInstance.b();
            } catch (Throwable loadError) {
                pipelineInstance.c();
                if (!pipelineInstance.h.isEmpty()) {
                    try {
                        // A null value means there is nothing to close.
                        Object watchService = pipelineInstance.p.getValue();
                        if (watchService != null) {
                            ((WatchService) watchService).close();
                        }
                    } catch (NoClassDefFoundError ignored) {
                        // WatchService may be missing on this platform
                    } catch (IOException closeError) {
                        // An IOException from closing is thrown in place of the original load
                        // error, which is then lost.
                        throw sneakyThrow(closeError);
                    }
                }
                throw loadError;
            }
            // These assignments are skipped when loading throws.
            pipelineInstance.j = (jj.a_2) result.b;
            pipelineInstance.l = (ClassLoader) result.c;
        } catch (Throwable error) {
            // Read holds are re-taken before the write lock is released. This is a downgrade,
            // which ReentrantReadWriteLock permits, so no writer can get in between.
            for (int i = 0; i < readHolds; i++) {
                readLock.lock();
            }
            writeLock.unlock();
            throw error;
        }
        for (int i = 0; i < readHolds; i++) {
            readLock.lock();
        }
        writeLock.unlock();
        return im.y_2.a;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
