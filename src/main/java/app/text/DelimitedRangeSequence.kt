/*
 * Lazily splits input into the index ranges between delimiter matches, starting at startIndex
 * clamped to the input bounds. finder returns the index and length of the next match at or after a
 * position, or null. The iterator computes one range ahead and caches it between hasNext and next.
 * When limit is positive it caps the number of ranges, and the last range covers the rest of the
 * input.
 */
package app.text

class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
            private var nextItem: IntRange? = null
            private var currentStartIndex = startIndex.coerceIn(0, input.length)
            private var nextSearchIndex = currentStartIndex
            private var counter = 0

            private fun calcNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0
                    nextItem = null
                } else {
                    // && binds tighter than ||. A zero-length match at the very end pushes the
                    // search past input.length, and that also ends the split with the remainder.
                    if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val match = finder(input, nextSearchIndex)
                        if (match == null) {
                            nextItem = currentStartIndex..input.lastIndex
                            nextSearchIndex = -1
                        } else {
                            val (index, length) = match
                            // For "a,b" with ',' found at 1, this yields 0..0, and the next call
                            // yields 2..2.
                            nextItem = currentStartIndex until index
                            currentStartIndex = index + length
                            // Stepping one past a zero-length match keeps finder from matching the
                            // same spot forever.
                            nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                        }
                    }
                    nextState = 1
                }
            }

            override fun hasNext(): Boolean {
                if (nextState == -1)
                    calcNext()
                return nextState == 1
            }

            override fun next(): IntRange {
                if (nextState == -1)
                    calcNext()
                // After the final range nextSearchIndex is -1, so calcNext sets state 0 and next
                // throws.
                if (nextState == 0)
                    throw NoSuchElementException()
                val result = nextItem as IntRange
                nextItem = null
                nextState = -1
                return result
            }
        }
    }
}
