package app.downloader.executor;

import java.util.concurrent.ThreadFactory;

/**
 * PriorityThreadFactory that is helpful
 * to decide the priority of a new thread
 * before creation of thread based on priority
 */
public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    public static int getPriority(PriorityThreadFactory factory) {
        return factory.priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The priority is not set at creation; the wrapper applies it on the new thread itself
        // once it starts.
        Runnable wrapperRunnable = new PriorityRunnable(this, r);
        return new Thread(wrapperRunnable);
    }

}
