package app.downloader.executor;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Creates the executors used for download processing
 */
public class DefaultExecutorSupplier implements ExecutorSupplier {

    /**
     * single thread executor for serial execution of jobs
     */
    public final Executor serialExecutor;

    /**
     * pool size depending on number of cores
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    /**
     * The pool gets POOL_SIZE threads, two per core plus one, so 4 cores give 9.
     */
    public DefaultExecutorSupplier() {
        PriorityThreadFactory priorityThreadFactory =
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        // the pool and the main thread executor are built but not kept
        new PriorityThreadPoolExecutor(POOL_SIZE, priorityThreadFactory);
        // Jobs on the serial executor run one at a time in submission order.
        serialExecutor = Executors.newSingleThreadExecutor();
        new MainThreadExecutor();
    }

}
