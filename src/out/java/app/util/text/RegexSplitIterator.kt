package app.util.text

private class RegexSplitIterator(private val config: DelimitedRangesSequence) : MutableIterator<IntRange> {
    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    var nextItem: IntRange? = null
    var counter: Int = 0
    var nextSearchIndex: Int = config.startIndex.coerceIn(0..config.input.length)
    var nextStartIndex: Int = nextSearchIndex

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // Once limit pieces have been produced, the rest of the input becomes the final piece;
            // e.g. limit 2 on "a,b,c" yields "a" and "b,c".
            if (config.limit > 0 && ++counter >= config.limit || nextSearchIndex > config.input.length) {
                nextItem = nextStartIndex..config.input.lastIndex
                nextSearchIndex = -1
            } else {
                // With no further match, the remainder from the last delimiter end forms the final
                // piece, which may be empty.
                val match = config.nextMatch(config.input, nextSearchIndex) ?: run {
                    nextItem = nextStartIndex..config.input.lastIndex
                    nextSearchIndex = -1
                    nextState = 1
                    return
                }

                val index = match.first
                val length = match.second

                nextItem = nextStartIndex until index
                nextStartIndex = index + length
                // An empty match advances the search by one so the same position is not matched
                // again; the piece start stays at the match.
                nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) { calcNext() }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) { calcNext() }
        if (nextState == 0) { throw NoSuchElementException() }
        // nextItem is set whenever nextState is 1, so this cannot be null.
        val result = nextItem!!
        nextItem = null
        nextState = -1
        return result
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
