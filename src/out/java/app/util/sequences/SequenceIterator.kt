package app.util.sequences

internal class SequenceIterator<T : Any>(private val sequence: GeneratorSequence<T?>) : MutableIterator<T> {
    /**
     * -2 means nothing fetched yet, -1 means the value was consumed and the next one is due, 0
     * means exhausted, 1 means nextValue is ready.
     */
    private var state = -2
    private var nextValue: T? = null

    private fun computeNext() {
        // The next value is computed from the previous one; a null result ends the sequence for
        // good.
        nextValue = if (state == -2) sequence.initial() else sequence.next(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextValue!!
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
