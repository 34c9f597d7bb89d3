package app.downloader;

/**
 * States a download request can report; UNKNOWN is used when none of the others applies.
 */
public enum Status {

    /**
     * For the request that is queued
     */
    QUEUED,

    /**
     * For the request that is going on download
     */
    RUNNING,

    /**
     * For the request which is paused
     */
    PAUSED,

    /**
     * For the request which is completed
     */
    COMPLETED,

    /**
     * For the request which is cancelled
     */
    CANCELLED,

    /**
     * For the request which is failed
     */
    FAILED,

    /**
     * For the request whose status is unknown
     */
    UNKNOWN
}
