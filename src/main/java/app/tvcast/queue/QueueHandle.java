/*
 * Disposable handle type, implemented by QueueEntry, for entries in a TaskQueue.
 */
package app.tvcast.queue;

import jobs.Disposable;

public interface QueueHandle extends Disposable {
}
