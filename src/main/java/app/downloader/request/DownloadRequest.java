/*
 * Subclasses supply run; the two public fields are read when requests are queued.
 */
package app.downloader.request;

import app.downloader.Priority;

/**
 * A download to run; PriorityFutureTask orders requests by priority, then by sequenceNumber.
 */
public abstract class DownloadRequest implements Runnable {

    public Priority priority;

    public int sequenceNumber;
}
