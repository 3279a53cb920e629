package com.huawei.hms.scene.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the analytics tasks one after another on a background thread, in the order given.
 */
public final class SessionHandler {
    private static final SessionHandler INSTANCE = new SessionHandler();

    /**
     * One thread, so tasks run in submission order and never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HiAnalytics-Session");
        // Daemon, so queued tasks do not keep the process alive and may never run.
        thread.setDaemon(true);
        return thread;
    });

    private SessionHandler() {
    }

    public static SessionHandler getInstance() {
        return INSTANCE;
    }

    public void execute(SessionTask task) {
        executor.execute(task);
    }
}
