package app.resolve;

import app.report.TimeoutQueue;
import app.timeout.TimeoutNode;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Mode 1 drains the timeout queue and mode 0 idles; the constructor decides which one a thread
 * runs.
 */
public final class AsyncTimeoutWatchdog extends Thread {
    public final int mode;

    /**
     * Mode 1 runs the timeout loop. It is a daemon, so this thread alone never keeps the process
     * alive.
     */
    public AsyncTimeoutWatchdog() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Idles at background priority until interrupted.
                android.os.Process.setThreadPriority(19);
                try {
                    synchronized (this) {
                        while (true) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                }
            default:
                while (true) {
                    // An interrupt is swallowed and the loop goes on; only getting the head
                    // sentinel back ends this mode.
                    try {
                        ReentrantLock reentrantLock = TimeoutNode.LOCK;
                        reentrantLock.lock();
                        TimeoutNode popNext;
                        try {
                            // The pop happens under the shared lock, but timedOut runs after the
                            // unlock, so the callback never holds it.
                            popNext = TimeoutQueue.popNext();
                            // The queue head coming back means the watchdog should stop.
                            if (popNext == TimeoutNode.HEAD) {
                                // Cleared while the lock is still held, before the thread exits.
                                TimeoutNode.HEAD = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // Null means nothing was due yet, and the loop simply tries again.
                        if (popNext != null) {
                            popNext.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
        }
    }

    /**
     * Mode 0 is the idle thread that DynamiteLoaderUtil finds by this name. This constructor does
     * not mark it as a daemon.
     */
    public AsyncTimeoutWatchdog(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }
}
