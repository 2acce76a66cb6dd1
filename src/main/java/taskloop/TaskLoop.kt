/*
 * Keeps a use count and a growable ring buffer of tasks that processNextTask runs one at a time on
 * the calling thread. enqueue writes at the tail and doubles the power-of-two array when the tail
 * meets the head. decrementUseCount lowers the count and calls the subclass's shutdown once the
 * count drops to zero or below with autoShutdown set.
 */
package taskloop

import B8.m_2
import B8.x_2
import E3.b_2

internal abstract class TaskLoop : m_2() {
    @JvmField
    var useCount: Long = 0

    // ring buffer of queued tasks: l is the head, m the tail, n the element array
    @JvmField
    var taskQueue: b_2? = null

    abstract val thread: Thread

    @JvmField
    var autoShutdown = false

    abstract fun shutdown()

    fun decrementUseCount() {
        // Each call subtracts the same fixed step; for example, a count equal to one step reaches
        // 0, which triggers shutdown when autoShutdown is true.
        this.useCount -= 0x100000000L
        if (this.useCount > 0) return
        if (this.autoShutdown) shutdown()
    }

    fun enqueue(task: x_2) {
        val queue = this.taskQueue ?: b_2(0).also {
            it.n = arrayOfNulls<Any>(16)
            this.taskQueue = it
        }
        val elements = queue.n as Array<Any?>
        val tail = queue.m
        elements[tail] = task
        // Masking with size - 1 wraps the index because the length stays a power of two (16, then
        // doubled); for example, tail 15 of 16 becomes 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.m = newTail
        val head = queue.l
        if (newTail == head) {
            // buffer is full: double it, oldest element first
            val size = elements.size
            // Example: with 16 slots full and head 5, slots 5..15 move to 0..10 and slots 0..4 to
            // 11..15, then head becomes 0 and tail 16.
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.n as Array<Any?>
            val currentHead = queue.l
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.n = grown
            queue.l = 0
            queue.m = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.l
        val tail = queue.m
        var next: Any? = null
        // head == tail means the queue is empty, so false is returned without running anything.
        if (head != tail) {
            val elements = queue.n as Array<Any?>
            next = elements[head]
            elements[head] = null
            queue.l = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = next as x_2? ?: return false
        task.run()
        return true
    }
}
