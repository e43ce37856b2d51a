package app.collections

import java.util.Arrays

private const val MAX_ARRAY_SIZE = 2147483645

val EMPTY_ARRAY = arrayOfNulls<Any>(0)

// Copies the elements into an array, growing or trimming it when the iterator
// yields more or fewer elements than size reported.
fun Collection<*>.toArray(): Array<Any?> {
    var r = EMPTY_ARRAY
    val size = size
    // Every empty result is the same shared EMPTY_ARRAY instance.
    if (size == 0) {
        return r
    }
    val it = iterator()
    if (!it.hasNext()) {
        return r
    }
    var i = 0
    r = arrayOfNulls(size)
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // Grows by about half: i = 10 gives (31 >>> 1) = 15. If i * 3 + 1 overflows Int, the
            // unsigned shift gives a value no larger than i, so the size is capped at
            // MAX_ARRAY_SIZE. Once i reaches that cap, OutOfMemoryError is thrown.
            var newcap = (i * 3 + 1).ushr(1)
            if (newcap <= i) {
                if (i >= MAX_ARRAY_SIZE) {
                    throw OutOfMemoryError()
                }
                newcap = MAX_ARRAY_SIZE
            }
            r = Arrays.copyOf(r, newcap)
        } else if (!it.hasNext()) {
            // The iterator ran out before size was reached, so the result is trimmed to exactly i
            // elements.
            return Arrays.copyOf(r, i)
        }
    }
}

// Same as above, but fills the given array when it is large enough; a null marks the end
// when the given array is longer than the collection.
fun Collection<*>.toArray(os: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        return if (os.size > 0) os.also { os[0] = null } else return os
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            if (os.size > 0) {
                os[0] = null
            }
            return os

        } else {
            var i = 0
            var r =
                if (size <= os.size) os else java.lang.reflect.Array.newInstance(
                    os.javaClass.getComponentType(),
                    size
                ) as Array<Any?>
            while (true) {
                r[i++] = it.next()
                if (i >= r.size as Int) {
                    if (!it.hasNext()) {
                        return r
                    }
                    var newcap = (i * 3 + 1).ushr(1)
                    if (newcap <= i) {
                        if (i >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newcap = MAX_ARRAY_SIZE
                    }
                    r = Arrays.copyOf(r, newcap)
                } else if (!it.hasNext()) {
                    // The caller's own array is returned with a null written after the last
                    // element, so the rest of it is left untouched.
                    if (r === os) {
                        os[i] = null
                        return os
                    }
                    return Arrays.copyOf(r, i)
                }
            }
        }


    }
}
