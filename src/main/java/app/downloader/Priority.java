package app.downloader;

/**
 * Order matters: PriorityFutureTask ranks by ordinal, so later constants run first.
 */
public enum Priority {

    /**
     * For low priority request
     */
    LOW,

    /**
     * For medium priority request
     */
    MEDIUM,

    /**
     * For high priority request
     */
    HIGH,

    /**
     * For request of the highest priority
     */
    IMMEDIATE
}
