/*
 * Lazily creates one shared DownloadManager, and each manager builds a DefaultExecutorSupplier
 * when it is constructed.
 */
package app.downloader.executor;

/**
 * Holds the single executor supplier used for download processing
 */
public class DownloadManager {

    public static DownloadManager instance;

    public final ExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                // This second check inside the lock stops two racing threads from both creating an
                // instance.
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

}
