/*
 * Wraps a DownloadRequest as a FutureTask with a null result, ordered for a priority queue by
 * Priority first and then by sequence number.
 */
package app.downloader.executor;

import app.downloader.Priority;
import app.downloader.request.DownloadRequest;

import java.util.concurrent.FutureTask;

/**
 * PriorityFutureTask for keeping thread based on priority
 */
public class PriorityFutureTask extends FutureTask<DownloadRequest>
        implements Comparable {

    public final DownloadRequest request;

    public PriorityFutureTask(DownloadRequest request) {
        super(request, null);
        this.request = request;
    }

    @Override
    public int compareTo(Object other) {
        Priority p1 = this.request.priority;
        Priority p2 = ((PriorityFutureTask) other).request.priority;
        // HIGH (ordinal 2) against LOW (0) gives 0-2 = -2, so HIGH sorts first, and equal
        // priorities with sequence numbers 5 and 3 give 2, so the 3 runs first.
        return (p1 == p2 ? this.request.sequenceNumber -
                ((PriorityFutureTask) other).request.sequenceNumber : p2.ordinal() - p1.ordinal());
    }

}
