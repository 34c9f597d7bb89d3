/*
 * Wraps a Runnable so that the thread running it first takes the factory's Android thread
 * priority, ignoring any failure to set it, and then runs the wrapped task.
 */
package app.downloader.executor;

public class PriorityRunnable implements Runnable {

    public final PriorityThreadFactory priorityThreadFactory;
    public final Runnable runnable;

    public PriorityRunnable(PriorityThreadFactory priorityThreadFactory, Runnable runnable) {
        this.priorityThreadFactory = priorityThreadFactory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            android.os.Process.setThreadPriority(PriorityThreadFactory.getPriority(priorityThreadFactory));
        } catch (Throwable ignored) {
        }
        runnable.run();
    }

}
