package sequence

class GeneratorIterator<T>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null

    /**
     * -2 before the first value was computed, -1 when the next value has to be computed,
     * 0 when there are no more elements, 1 when [nextValue] holds the next element.
     */
    private var state = STATE_INITIAL

    /**
     * The first call takes the initial value, later ones derive from the previous element; a null
     * result ends iteration, so null can never be an element.
     */
    private fun computeNext() {
        nextValue =
            if (state == STATE_INITIAL) {
                sequence.getInitialValue()
            } else {
                sequence.getNextValue(nextValue!!)
            }
        state = if (nextValue == null) STATE_DONE else STATE_READY
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == STATE_READY
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == STATE_DONE) throw NoSuchElementException()

        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        // The following value is computed lazily by the next hasNext or next call, not here.
        state = STATE_NOT_READY
        return result
    }

    private companion object {
        private const val STATE_INITIAL: Int = -2
        private const val STATE_NOT_READY: Int = -1
        private const val STATE_DONE: Int = 0
        private const val STATE_READY: Int = 1
    }
}
