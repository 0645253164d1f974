/*
 * Folds a coroutine context to find its ThreadContextElement entries. updateThreadContext switches
 * each element's thread state, and restoreThreadContext undoes this using the value that update
 * returned. That value is NO_THREAD_ELEMENTS when there are no elements. With one element, it is
 * that element's old value. With several, it is a LoaderState holding each element and its old
 * value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.heap

import app.marker.NamedMarker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Used as marker
@JvmField
val NO_THREAD_ELEMENTS = NamedMarker("NO_THREAD_ELEMENTS", 1)

// Counts thread context elements; a count of 0 is replaced by the single element found.
@JvmField
val countElements: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) {
        // Once a lone element has replaced the count, it is not an Int, so the next element gives
        // 1 + 1 = 2; with three elements the fold ends at 3.
        val inCount = count as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        count
    }
}

/**
 * Keeps the first ThreadContextElement met in the fold; later ones are ignored.
 */
@JvmField
val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: element as? ThreadContextElement<*>
}

@JvmField
val collectThreadElements: (LoaderState, CoroutineContext.Element) -> LoaderState = { state, element ->
    if (element is ThreadContextElement<*>) {
        val threadElement = element as ThreadContextElement<Any?>
        val oldValue = threadElement.updateThreadContext(state.config)
        val index = state.loaderIndex
        // Old values and elements share one index, so restore can pair each element with its own
        // old value.
        state.values[index] = oldValue
        state.loaderIndex = index + 1
        state.loaders[index] = threadElement
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    when (oldState) {
        is LoaderState -> {
            // Restore in reverse order of update.
            for (i in oldState.loaders.indices.reversed()) {
                oldState.loaders[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> (context.fold(null, findThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countElements)!!
}

// A null old state is first replaced by the element count of the context.
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var threadElements = oldState
    if (threadElements == null) threadElements = countThreadElements(context)
    if (threadElements === 0) {
        return NO_THREAD_ELEMENTS // very likely, nothing to do with it
    }
    return when (threadElements) {
        is Int -> context.fold(LoaderState(context, threadElements), collectThreadElements)
        else -> (threadElements as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
