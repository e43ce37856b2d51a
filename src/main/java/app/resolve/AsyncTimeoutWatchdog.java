/*
 * Runs one of two thread loops, chosen by mode when the thread is built. The no-argument
 * constructor makes a daemon thread that keeps taking expired entries from okio's shared
 * AsyncTimeout queue and firing their timedOut callbacks, and it stops once the queue hands back
 * its head. The ThreadGroup constructor makes a thread that only parks on its own monitor;
 * DynamiteLoaderUtil starts one of these and reads its context class loader.
 */
package app.resolve;

import okio.AsyncTimeout;

import java.util.concurrent.locks.ReentrantLock;

public final class AsyncTimeoutWatchdog extends Thread {
    /**
     * 0 selects the idle wait loop and any other value the timeout loop; the two constructors set
     * only 0 or 1.
     */
    public final int mode;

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
                            // A spurious wakeup just waits again, so the thread ends only when it
                            // is interrupted.
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                }
            default:
                while (true) {
                    // Interruption and reflection failures are swallowed, so the loop keeps
                    // running instead of ending the thread.
                    try {
                        ReentrantLock reentrantLock = AsyncTimeout.Companion.getLock();
                        reentrantLock.lock();
                        AsyncTimeout popNext;
                        try {
                            popNext = AsyncTimeout.Companion.awaitTimeout$okio();
                            // The queue head coming back means the watchdog should stop.
                            // okio keeps head private, so it is read through reflection.
                            java.lang.reflect.Field head = AsyncTimeout.class.getDeclaredField("head");
                            head.setAccessible(true);
                            // The match is by identity; head is reset to null and the method
                            // returns while the lock is still held, and the finally block releases
                            // it.
                            if (popNext == head.get(null)) {
                                head.set(null, null);
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // The finally block has already released the lock here, so timedOut runs
                        // without holding it; a null result is skipped and the loop waits again.
                        if (popNext != null) {
                            // timedOut is protected in okio, so it is reached through reflection.
                            java.lang.reflect.Method timedOut = AsyncTimeout.class.getDeclaredMethod("timedOut");
                            timedOut.setAccessible(true);
                            timedOut.invoke(popNext);
                        }
                    } catch (InterruptedException | ReflectiveOperationException unused) {
                    }
                }
        }
    }

    public AsyncTimeoutWatchdog(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }
}
