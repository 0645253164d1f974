/*
 * Keeps at most one row-touch listener per RecyclerView through attachTo, so binding the same list
 * again does not pile up listeners.
 */
package extensions

import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Keys are weak, so a list that is no longer used can still be collected along with its entry.
 */
private val attached = WeakHashMap<RecyclerView, RecyclerView.OnItemTouchListener>()

/** Makes listener this list's one row-touch listener, replacing the one a former bind attached. */
fun RecyclerView.attachTo(listener: RecyclerView.OnItemTouchListener) {
    // put returns the listener stored before, and that one is taken off the list. Passing the same
    // listener again removes it and adds it back, so it stays single.
    attached.put(this, listener)?.let { removeOnItemTouchListener(it) }
    addOnItemTouchListener(listener)
}
