package app.downloader.executor;

/**
 * Supplies the executors used for download processing.
 */
public interface ExecutorSupplier {
}
