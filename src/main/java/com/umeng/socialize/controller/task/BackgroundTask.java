/*
 * Base class for work done off the calling thread. execute runs onPreExecute on the caller's
 * thread, then posts a TaskRunner to one shared background HandlerThread. The TaskRunner holds the
 * task and a handler bound to the caller's looper.
 */
package com.umeng.socialize.controller.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public abstract class BackgroundTask<Result> {
    /**
     * Started once in the static block. Tasks of every subclass queue on this single looper, so
     * they run one at a time in posting order.
     */
    private static final HandlerThread workerThread = new HandlerThread(AuthController.class.getName(), Process.THREAD_PRIORITY_BACKGROUND);

    static {
        workerThread.start();
    }

    protected abstract Result doInBackground();

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    public final BackgroundTask<Result> execute() {
        // Looper.myLooper() returns null on a thread without a looper, so the calling thread needs
        // one.
        Handler foreground = new Handler(Looper.myLooper());
        Handler background = new Handler(workerThread.getLooper());
        onPreExecute();

        // the work runs on the shared worker thread; the caller's handler is handed along
        background.post(new TaskRunner(this, foreground));
        return this;
    }
}
