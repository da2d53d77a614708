package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the whole app.
 */
public final class SharedExecutors {
    /** Runs tasks on background threads, made as needed and reused. */
    public static final Executor defaultExecutor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "shared-default");
        thread.setDaemon(true);
        return thread;
    });
}
