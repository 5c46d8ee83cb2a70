// The coroutine library's disposable handle under the name app.tvcast.queue.QueueHandle extends:
// it is kotlinx.coroutines' own DisposableHandle (dispose()), no member added.
package jobs;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
