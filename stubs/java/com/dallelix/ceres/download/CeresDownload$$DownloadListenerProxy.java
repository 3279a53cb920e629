// Stands in for the class that Aria's annotation processor (me.laoyuyu.aria:compiler, not served)
// generates for CeresDownload: Aria's ProxyHelper finds it by the name "<class>$$DownloadListenerProxy"
// when the object registers, and TaskSchedulers hands it each download event, which it passes on to
// the method annotated for that event (@Download.onTaskStart, onTaskRunning, onTaskComplete,
// onTaskCancel, onTaskFail); events with no annotated method are dropped.
package com.dallelix.ceres.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CeresDownload$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private CeresDownload obj;

    @Override
    public void onTaskStart(final DownloadTask task) {
        obj.taskStart(task);
    }

    @Override
    public void onTaskRunning(final DownloadTask task) {
        obj.taskRunning(task);
    }

    @Override
    public void onTaskComplete(final DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskCancel(final DownloadTask task) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskFail(final DownloadTask task, final Exception e) {
        obj.taskError(task);
    }

    @Override
    public void setListener(final Object obj) {
        this.obj = (CeresDownload) obj;
    }
}
