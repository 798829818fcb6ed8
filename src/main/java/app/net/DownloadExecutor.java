/*
 * Holds one lazily created, process-wide thread pool sized to the processor count and fed by a
 * priority queue.
 */
package app.net;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadExecutor {

    public static volatile DownloadExecutor instance;
    public ThreadPoolExecutor executor;

    public DownloadExecutor() {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        int maximumPoolSize = Runtime.getRuntime().availableProcessors();
        long keepAliveTime = 100;
        TimeUnit unit = TimeUnit.SECONDS;
        // Queued runnables must be Comparable, such as PriorityTask. The first tasks start core
        // threads directly, and because the queue is unbounded the pool never grows past the core
        // size.
        BlockingQueue<Runnable> workQueue = new PriorityBlockingQueue<Runnable>();
        this.executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue);
    }

    public static DownloadExecutor getInstance() {
        // Double-checked locking: the volatile instance makes the built pool visible to other
        // threads.
        if (null == instance) {
            synchronized (DownloadExecutor.class) {
                if (null == instance) {
                    instance = new DownloadExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
