/*
 * Gathers unrelated static helpers: byte-range comparison, offset checks, Date and HTTP-method
 * checks, Gson round-trips of a report wrapper, and rectangle geometry for ranking focus targets.
 * The geometry uses the direction codes 17, 33, 66 and 130, and any other code throws
 * IllegalArgumentException. It also finds a class loader: getClassLoader caches what
 * loadClassLoader returns, which is the context loader of a thread that getOrCreateLoaderThread
 * finds or starts under the main thread's group. The two volatile fields cache that loader and
 * that thread, and all three loader methods synchronize on the class.
 */
package app.resolve;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Log;

import app.checks.NullChecks;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportCommonDataConverter$Companion$fromReportCommonData$1;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportCommonDataConverter$Companion$toReportCommonData$1;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;

import java.util.Date;

public abstract class DynamiteLoaderUtil {
    /**
     * Set only through getClassLoader; a null result is not kept, so the next call tries again.
     */
    public static volatile ClassLoader classLoader = null;
    /**
     * Stays null while the lookup fails, so each call to loadClassLoader retries it until a thread
     * is found.
     */
    public static volatile Thread loaderThread = null;

    /**
     * Compares byteCount bytes from each offset. A zero or negative count matches at once, and a
     * range that runs past either array's end throws ArrayIndexOutOfBoundsException rather than
     * returning false.
     */
    public static final boolean regionMatches(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        NullChecks.checkNotNullParameter("a", first);
        NullChecks.checkNotNullParameter("b", second);
        for (int i = 0; i < byteCount; i++) {
            if (first[i + firstOffset] != second[i + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    // Directions: 17 = left, 33 = up, 66 = right, 130 = down.
    public static boolean isBetterCandidate(int direction, Rect source, Rect dest, Rect candidate) {
        // The first flag tests dest and the second tests candidate, so the method returns false
        // unless dest is in source's beam and candidate is not.
        boolean isCandidateInBeam = isInBeam(direction, source, dest);
        boolean isDestInBeam = isInBeam(direction, source, candidate);
        boolean isCandidateBetter = false;
        if (isDestInBeam || !isCandidateInBeam) {
            return false;
        }
        // isBeyond records whether candidate lies wholly past source's leading edge; if it does
        // not, dest wins at once.
        boolean isBeyond = true;

        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else {
                        isBeyond = source.bottom <= candidate.top;
                    }
                } else {
                    isBeyond = source.right <= candidate.left;
                }
            } else {
                isBeyond = source.top >= candidate.bottom;
            }
        } else {
            isBeyond = source.left >= candidate.right;
        }

        if (!isBeyond) {
            return true;
        }
        // For up and down, dest wins when its gap from source is smaller than how far candidate's
        // far edge reaches past source, floored at 1. Example, down: source.bottom 100, dest.top
        // 110 and candidate.bottom 150 give 10 < 50, so true. Left and right return true without
        // this test.
        if (direction != 17 && direction != 66) {
            int gapDistance = getGapDistance(direction, source, dest);
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        int halfWidth = Math.max(1, candidate.bottom - source.bottom);
                        isCandidateBetter = gapDistance < halfWidth;
                    } else {
                        int halfWidth = Math.max(1, candidate.right - source.right);
                        isCandidateBetter = gapDistance < halfWidth;
                    }
                } else {
                    int halfWidth = Math.max(1, source.top - candidate.top);
                    isCandidateBetter = gapDistance < halfWidth;
                }
            } else {
                int halfWidth = Math.max(1, source.left - candidate.left);
                isCandidateBetter = gapDistance < halfWidth;
            }
            return isCandidateBetter;
        }
        return true;
    }

    /**
     * Up and down test for horizontal overlap, left and right for vertical overlap. Shared edges
     * count: a source spanning 0..100 and a dest spanning 100..200 on the other axis are in the
     * beam.
     */
    public static boolean isInBeam(int direction, Rect source, Rect dest) {
        boolean inBeam = true;

        if (direction != 17) {
            if (direction == 33) {
                int destRight = dest.right;
                int sourceLeft = source.left;
                if (destRight < sourceLeft || dest.left > source.right) {
                    inBeam = false;
                }
                return inBeam;
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return dest.right >= source.left && dest.left <= source.right;
            }
        }
        return dest.bottom >= source.top && dest.top <= source.bottom;
    }

    /**
     * Only GET and HEAD count as having no body; every other method string returns true.
     */
    public static final boolean hasRequestBody(String method) {
        NullChecks.checkNotNullParameter("method", method);
        return (NullChecks.equalsNullSafe(method, "GET") || NullChecks.equalsNullSafe(method, "HEAD")) ? false : true;
    }

    /**
     * Null maps to null in both directions; otherwise the value is milliseconds since the epoch,
     * the inverse of toDate.
     */
    public static final Long dateToLong(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    /**
     * Gson serializes against the Type from the helper's getType() rather than the object's
     * runtime class; fromJson2 reads back with the matching helper.
     */
    public static final String toJson2(ReportCommonWrapper requirements) {
        NullChecks.checkNotNullParameter("requirements", requirements);
        java.lang.reflect.Type type = new ReportEntity$ReportCommonDataConverter$Companion$fromReportCommonData$1().getType();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(requirements, type);
        NullChecks.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }

    public static final Date toDate(Long time) {
        if (time != null) {
            return new Date(time.longValue());
        }
        return null;
    }

    public static final ReportCommonWrapper fromJson2(String requirements) {
        NullChecks.checkNotNullParameter("requirements", requirements);
        java.lang.reflect.Type type = new ReportEntity$ReportCommonDataConverter$Companion$toReportCommonData$1().getType();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Object fromJson = gson.fromJson(requirements, type);

        // Gson can return null, for example on empty input; this check makes that fail here
        // instead of at a later use of the wrapper.
        NullChecks.checkNotNullExpressionValue("fromJson(...)", fromJson);
        return (ReportCommonWrapper)fromJson;
    }

    /**
     * Down is true only when dest reaches further down than source and either starts below
     * source's top or at or past its bottom. Example: with source 0..100, a dest of 50..150 is
     * beyond, but a dest of 0..150 is not, since both share the top and source's bottom lies
     * inside dest. The other directions mirror this.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect dest) {
        boolean isBeyond = true;

        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else {
                        if (source.top >= dest.top && source.bottom > dest.top || source.bottom >= dest.bottom) {
                            isBeyond = false;
                        }
                        return isBeyond;
                    }
                } else {
                    if (source.left >= dest.left && source.right > dest.left || source.right >= dest.right) {
                        isBeyond = false;
                    }
                    return isBeyond;
                }
            } else {
                if (source.bottom <= dest.bottom && source.top < dest.bottom || source.top <= dest.top) {
                    isBeyond = false;
                }
                return isBeyond;
            }
        } else {
            if (source.right <= dest.right && source.left < dest.right || source.left <= dest.left) {
                isBeyond = false;
            }
            return isBeyond;
        }
    }

    /**
     * The distance between the facing edges, clamped to 0 when they overlap. Moving right with
     * source.right 100: dest.left 130 gives 30, and dest.left 90 gives 0.
     */
    public static int getGapDistance(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return Math.max(0, source.left - dest.right);
        }
        if (direction == 33) {
            return Math.max(0, source.top - dest.bottom);
        }
        if (direction == 66) {
            return Math.max(0, dest.left - source.right);
        }
        if (direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.max(0, dest.top - source.bottom);
    }

    /**
     * Vertical moves compare horizontal centres and horizontal moves compare vertical centres,
     * with integer halving. Example: source left 0 width 100 has centre 50, candidate left 80
     * width 40 has centre 100, distance 50.
     */
    public static int getCenterDistance(int direction, Rect source, Rect candidate) {
        if (direction == 130 || direction == 33) {
            int sourceCenterHorizontal = source.left + (source.width() / 2);
            int candidateCenterHorizontal = candidate.left + (candidate.width() / 2);
            return Math.abs(sourceCenterHorizontal - candidateCenterHorizontal);
        } else if (direction == 66 || direction == 17) {
            int sourceCenterVertical = source.top + (source.height() / 2);
            int candidateCenterVertical = candidate.top + (candidate.height() / 2);
            return Math.abs(sourceCenterVertical - candidateCenterVertical);
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative if either is negative. size - offset < byteCount
        // avoids the overflow that offset + byteCount could cause. Example: size 10, offset 4,
        // byteCount 7 gives 6 < 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static synchronized ClassLoader getClassLoader() {
        if (classLoader == null) {
            classLoader = loadClassLoader();
        }
        return classLoader;
    }

    /**
     * A lookup failure or a SecurityException returns null, and getClassLoader then caches
     * nothing.
     */
    public static synchronized ClassLoader loadClassLoader() {
        if (loaderThread == null) {
            loaderThread = getOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }
        synchronized (loaderThread) {
            try {
                // A thread newly made by getOrCreateLoaderThread had its context loader set to
                // null, so this returns null unless that thread's loader has since been changed.
                return loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                return null;
            }
        }
    }

    public static synchronized Thread getOrCreateLoaderThread() {
        Thread thread = null;

        // Looks for the group and thread under the main looper thread's group, so every caller in
        // the process reaches the same named group and thread.
        ThreadGroup rootThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (rootThreadGroup == null) {
            return null;
        }
        // Locks the Void class object as a process-wide monitor, so the find-or-create steps below
        // run one caller at a time.
        synchronized (Void.class) {
            try {
                // The arrays are sized from the active-count estimates, and enumerate fills at
                // most that many slots; the group search also reaches nested groups.
                int activeGroupCount = rootThreadGroup.activeGroupCount();
                ThreadGroup[] threadGroups = new ThreadGroup[activeGroupCount];
                rootThreadGroup.enumerate(threadGroups);
                int groupIndex = 0;
                ThreadGroup threadGroup = null;
                while (true) {
                    if (groupIndex >= activeGroupCount) {
                        break;
                    }
                    ThreadGroup candidateGroup = threadGroups[groupIndex];
                    if ("dynamiteLoader".equals(candidateGroup.getName())) {
                        threadGroup = candidateGroup;
                        break;
                    }
                    groupIndex++;
                }
                if (threadGroup == null) {
                    // Created only when no group of that name was found, so repeated calls reuse
                    // one group.
                    threadGroup = new ThreadGroup(rootThreadGroup, "dynamiteLoader");
                }
                int activeCount = threadGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                threadGroup.enumerate(threads);
                int threadIndex = 0;
                while (true) {
                    if (threadIndex >= activeCount) {
                        break;
                    }
                    Thread candidateThread = threads[threadIndex];
                    if ("GmsDynamite".equals(candidateThread.getName())) {
                        thread = candidateThread;
                        break;
                    }
                    threadIndex++;
                }
                if (thread == null) {
                    // No thread with that name exists yet, so an idle mode-0 watchdog is started;
                    // it blocks on its own monitor and only keeps the named thread alive.
                    Thread asyncTimeoutWatchdog = new AsyncTimeoutWatchdog(threadGroup);
                    thread = asyncTimeoutWatchdog;
                    asyncTimeoutWatchdog.setContextClassLoader(null);
                    asyncTimeoutWatchdog.start();
                }
            } catch (SecurityException e) {
                // After a SecurityException the method logs and returns whatever thread was found
                // so far, possibly null.
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
            }
        }
        return thread;
    }
}
