/*
 * Process-wide singleton that keeps a running size total for backup events; removing an event
 * deletes its entry from the "backup_event" preference store and subtracts its length.
 */
package com.huawei.hms.scene.analytics;

public class BackupSizeTracker {
    private static BackupSizeTracker INSTANCE;
    private volatile long totalSize;

    static {
        INSTANCE = new BackupSizeTracker();
    }

    private BackupSizeTracker() {
        this.totalSize = 0;
    }

    public static BackupSizeTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void removeBackupEvent(String eventKey) {
        // The length is read before the entry is deleted; a missing key yields the empty default
        // and so subtracts zero.
        long eventSize = (long) IoUtils.getString("backup_event", eventKey, "").length();
        IoUtils.removeKey("backup_event", eventKey);
        this.totalSize -= eventSize;
    }
}
