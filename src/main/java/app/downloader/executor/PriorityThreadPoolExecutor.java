/*
 * Fixed-size pool whose work queue is a PriorityBlockingQueue, so waiting tasks are taken in
 * PriorityFutureTask order rather than arrival order, and submit wraps each command in such a
 * task.
 */
package app.downloader.executor;

import app.downloader.request.DownloadRequest;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * PriorityThreadPoolExecutor for pool of thread for processing
 * the downloadRequest based on priority
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    public PriorityThreadPoolExecutor(int poolSize, ThreadFactory priorityThreadFactory) {
        // Core and maximum sizes are both poolSize, so the keep-alive of 0 never removes a thread.
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(), priorityThreadFactory);
    }

    @Override
    public Future<?> submit(Runnable command) {
        // The cast throws ClassCastException for any Runnable that is not a DownloadRequest.
        PriorityFutureTask futureTask = new PriorityFutureTask((DownloadRequest) command);
        execute(futureTask);
        return futureTask;
    }

}
