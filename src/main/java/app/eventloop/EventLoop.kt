package app.eventloop

import app.heap.ArrayQueue

/**
 * Extended dispatcher that has a event loop (its own event queue).
 */
internal abstract class EventLoop : EventLoopBase() {
    /**
     * Use count of this event loop: every confined use adds 1, every unconfined use adds 2^32.
     * When this counter reaches zero, the [shutdown] gets invoked.
     */
    private var useCount = 0L
    /**
     * Raised by the first confined use. When this flag is raised and [EventLoop] has reached
     * zero [useCount], [shutdown] gets invoked.
     */
    private var shutdownRequested = false
    /**
     * Runs the next queued task.
     *
     * Returns `0` if a task was run, [Long.MAX_VALUE] if the queue was empty.
     */
    public open fun processNextEvent(): Long {
        if (!runNextTask()) return Long.MAX_VALUE
        return 0
    }

    private var taskQueue: ArrayQueue<Task<*>>? = null

    /**
     * Enqueues a task to be processed by this event loop.
     */
    public fun enqueue(task: Task<*>) {
        // The queue is created on the first enqueue.
        val queue = taskQueue ?: ArrayQueue<Task<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps correctly only because the array size is a power of two, and doubling
        // keeps it one. The buffer grows as soon as the last slot fills, so head == tail always
        // means empty.
        queue.tail = (tail + 1) and elements.size - 1
        val head = queue.head
        // the ring buffer is full: double it and move the elements to the front
        if (queue.tail == head) {
            val newElements = arrayOfNulls<Any>(elements.size shl 1)
            // With size 4 and head 2, slots 2..3 move to 0..1 and slots 0..1 move to 2..3, and
            // tail becomes 4.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, elements.size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = elements.size
        }
    }

    /**
     * Increments an appropriate [useCount].
     *
     * When [unconfined] is `true`, the upper 32 bits of the counter are incremented.
     */
    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Returns `true` while an unconfined use is registered.
     */
    public val isUnconfinedLoopActive: Boolean get() = useCount >= useCountDelta(unconfined = true)

    /**
     * Unconfined uses count in the upper 32 bits, so two confined uses and one unconfined use give
     * 2^32 + 2.
     */
    public fun useCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    /**
     * Decrements an appropriate [useCount].
     */
    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= useCountDelta(unconfined)
        // Any remaining confined or unconfined use keeps the loop alive.
        if (useCount > 0) return
        // reclaim resources if for the default (!unconfined) dispatcher
        if (shutdownRequested) shutdown()
    }

    public open fun shutdown() {}

    public fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: Task<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // The slot is cleared so the queue no longer holds a task that has been taken.
            elements[head] = null
            queue.head = (head + 1) and elements.size - 1
            task = element as Task<*>
        }
        if (task == null) return false

        task.run()
        return true
    }
}
