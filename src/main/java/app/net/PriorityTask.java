package app.net;

/**
 * Comparable lets it enter DownloadExecutor's priority queue. Equal tasks run in no guaranteed
 * order.
 */
public abstract class PriorityTask implements Runnable, Comparable<PriorityTask> {

    // All tasks share the same priority.
    @Override
    public int compareTo(PriorityTask another) {
        return 0;
    }
}
