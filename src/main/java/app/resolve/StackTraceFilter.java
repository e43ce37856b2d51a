/*
 * Trims stack trace arrays in one of two modes fixed at construction, both bounded by limit. Mode
 * 0, set by the one-argument constructor, drops back-to-back repeats of a frame sequence beyond
 * limit copies. Mode 1 keeps only limit frames, split between the top and the bottom of the trace.
 * The IdentifierResolver calls return constants: limit, or 0 for the flagged form.
 */
package app.resolve;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class StackTraceFilter implements IdentifierResolver, StackTraceTrimmingStrategy {
    public final int mode;
    /**
     * In mode 0, the most consecutive copies of a repeated sequence that are kept; in mode 1, the
     * total number of frames kept.
     */
    public final int limit;

    public StackTraceFilter(int maxSequenceRepeats) {
        mode = 0;
        this.limit = maxSequenceRepeats;
    }

    @Override // app.trace.TraceTrimmer
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        switch (mode) {
            case 1:
                // Keeps the first and last frames, limit in total.
                if (stackTraceElements.length <= limit) {
                    return stackTraceElements;
                }
                // An odd limit favours the head: length 10 with limit 5 gives head 3 and tail 2,
                // keeping frames 0, 1, 2, 8 and 9.
                int tailSize = limit / 2;
                int headSize = limit - tailSize;
                StackTraceElement[] truncated = new StackTraceElement[limit];
                System.arraycopy(stackTraceElements, 0, truncated, 0, headSize);
                System.arraycopy(stackTraceElements, stackTraceElements.length - tailSize, truncated, headSize, tailSize);
                return truncated;
            default:
                // Collapses directly repeated frame sequences, keeping at most limit copies in a row.
                HashMap hashMap = new HashMap();
                StackTraceElement[] filtered = new StackTraceElement[stackTraceElements.length];
                int count = 0;
                int repeats = 1;
                int next;
                for (int index = 0; index < stackTraceElements.length; index = next + 1) {
                    StackTraceElement stackTraceElement = stackTraceElements[index];
                    Integer previousIndex = (Integer) hashMap.get(stackTraceElement);
                    next = index;
                    boolean repeated = false;
                    if (previousIndex != null) {
                        int start = previousIndex.intValue();
                        int sequenceLength = index - start;
                        // The sequence is tested only when a full copy of it fits before the end
                        // of the array.
                        if (index + sequenceLength <= stackTraceElements.length) {
                            repeated = true;
                            for (int offset = 0; offset < sequenceLength; offset++) {
                                if (!stackTraceElements[start + offset].equals(stackTraceElements[index + offset])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                        if (repeated) {
                            // Trace for A B A B A B C with limit 2: A and B are copied; at index
                            // 2, A matches A B, which is copied, and repeats becomes 2; at index 4
                            // it matches again and is dropped; C resets repeats. Result: A B A B
                            // C.
                            if (repeats < limit) {
                                System.arraycopy(stackTraceElements, index, filtered, count, sequenceLength);
                                count += sequenceLength;
                                repeats++;
                            }
                            // next points at the last frame of the matched copy, so the loop's +1
                            // moves past it; the skipped frames are not added to the map.
                            next = index + sequenceLength - 1;
                        }
                    }
                    if (!repeated) {
                        filtered[count] = stackTraceElements[index];
                        count++;
                        repeats = 1;
                    }
                    hashMap.put(stackTraceElement, Integer.valueOf(index));
                }
                StackTraceElement[] trimmed = new StackTraceElement[count];
                System.arraycopy(filtered, 0, trimmed, 0, count);
                StackTraceElement[] result;
                // When nothing was dropped, the input array itself is returned rather than the
                // copy.
                if (count < stackTraceElements.length) {
                    result = trimmed;
                } else {
                    result = stackTraceElements;
                }
                return result;
        }
    }

    @Override // app.resolve.IdentifierResolver
    public final int getIdentifier(Context context, String name) {
        // Returns limit whatever context and name are passed.
        return limit;
    }

    @Override // app.resolve.IdentifierResolver
    public final int getIdentifierWithFlag(Context context, String name, boolean flag) {
        return 0;
    }

    public StackTraceFilter(int maxSequenceRepeats, int mode) {
        this.mode = mode;
        this.limit = maxSequenceRepeats;
    }
}
