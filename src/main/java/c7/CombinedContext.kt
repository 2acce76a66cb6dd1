/*
 * Holds a coroutine context as a left-leaning chain: each node pairs one element with everything
 * added before it, and the chain ends in a bare element. Lookups walk from the newest element to
 * the oldest, while fold visits them oldest first.
 */
package c7

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    final override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Checks every element of the given chain by key against this context; the final cast relies
     * on chains ending in a bare element, which minusKey keeps true.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Starts at 2 because the innermost node holds two elements; for
     * CombinedContext(CombinedContext(A, B), C) the loop steps once and returns 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    final override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Drops the first node whose element has the key and returns this unchanged when no key
     * matched. When only one element remains, it returns that bare element, so no node wraps an
     * empty context.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    public override fun toString(): String = "[" + fold(
        "",
        { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }) + "]"
}
