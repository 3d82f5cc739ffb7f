/*
 * Holds one eagerly built instance that owns a single-thread executor, so tasks from either
 * accessor run one at a time in the order they were submitted.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background executor for disk and io work; diskIO() and ioExecutor() hand out the same one.
 * Its thread is a daemon, so it never keeps the process alive.
 */
public class AppExecutors {
    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final AppExecutors INSTANCE = new AppExecutors();

    private final Executor diskIO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-io");
        thread.setDaemon(true);
        return thread;
    });

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor ioExecutor() {
        return diskIO;
    }
}
