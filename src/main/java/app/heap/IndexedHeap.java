/*
 * Keeps a binary min-heap, ordered by compareTo, in an array whose elements each record their own
 * slot, so an element can be removed from any position by index. add appends an element and sifts
 * it up. removeAt swaps the target with the last element, then moves the swapped-in element up or
 * down. swap rewrites both elements' stored indices, so each stored element's index matches its
 * slot. poll holds the object's monitor around removeAt(0), while add, removeAt and peek take no
 * lock.
 */
package app.heap;

import java.util.Arrays;

import app.eventloop.EventLoop;
import kotlin.jvm.internal.Intrinsics;

public class IndexedHeap<T extends IndexedHeapNode & Comparable<? super T>> {
    public T[] items = null;
    private volatile int size = 0;

    /** Add a new item to the heap. */
    public final void add(T item) {
        EventLoop.QueueEntry entry = (EventLoop.QueueEntry) item;
        entry.setHeap(this);

        T[] items = this.items;

        // Storage is created on first add with capacity 4 and doubles when full; for example, size
        // 4 in a length-4 array grows to length 8.
        if (items == null) {
            items = (T[]) new IndexedHeapNode[4];
            this.items = items;
        } else if (this.size >= items.length) {
            items = (T[]) Arrays.copyOf(items, this.size * 2);
            Intrinsics.checkNotNullExpressionValue(items, "java.util.Arrays.copyOf(this, newSize)");
            this.items = items;
        }

        // The new item takes the first free slot and records that slot as its index. siftUp then
        // moves it toward the root while its parent compares greater.
        items[size] = item;
        entry.index = size;
        size++;
        siftUp(size - 1);
    }

    /** Check if the heap is empty. */
    public final boolean isEmpty() {
        return size == 0;
    }

    public final T removeAt(int index) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);

        // Decrementing size first makes size the slot of the last element. If the target is not
        // last, the last element is swapped into the target's place.
        size--;
        if (index < size) {
            swap(index, size);

            // Restore heap order: move the swapped-in node up or down
            int parentIndex = (index - 1) / 2;
            // The swapped-in element may be smaller than its new parent (index 5 has parent 2), so
            // it climbs. Otherwise it may be larger than a child, so it sinks. Only one of the two
            // directions is taken.
            if (index > 0 && ((Comparable) items[index]).compareTo((T) items[parentIndex]) < 0) {
                swap(index, parentIndex);
                siftUp(parentIndex);
            } else {
                while (true) {
                    int childIndex = 2 * index + 1;
                    if (childIndex >= size) {
                        break;
                    }
                    // The smaller of the two children (2i+1 and 2i+2) is chosen, so the element
                    // moved up stays no greater than its sibling.
                    if (childIndex + 1 < size &&
                            ((Comparable) items[childIndex + 1]).compareTo((T) items[childIndex]) < 0
                    ) {
                        childIndex++;
                    }
                    if (((Comparable) items[index]).compareTo((T) items[childIndex]) <= 0) {
                        break;
                    }
                    swap(index, childIndex);
                    index = childIndex;
                }
            }
        }
        // After any swap, the removed node sits in the old last slot. It is detached (heap null,
        // index -1) and the slot is cleared.
        T lastNode = items[size];
        Intrinsics.checkNotNull(lastNode);
        lastNode.setHeap(null);
        lastNode.setIndex(-1);
        items[size] = null;
        return lastNode;
    }

    public final T poll() {
        synchronized (this) {
            return size > 0 ? removeAt(0) : null;
        }
    }

    /** Get the item with the smallest priority. */
    public final T peek() {
        T[] items = this.items;
        // items[0] holds the smallest element. It is null when the heap is empty, because removing
        // the last element clears slot 0, and the whole result is null before the first add.
        return items == null ? null : items[0];
    }

    public final void siftUp(int index) {
        while (index > 0) {
            Intrinsics.checkNotNull(this.items);
            int parentIndex = (index - 1) / 2;

            // An equal parent stops the climb, so an element never passes an equal key.
            if (((Comparable) this.items[parentIndex]).compareTo((T) this.items[index]) <= 0) {
                return;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int i, int j) {
            T[] items = this.items;
        Intrinsics.checkNotNull(items);

            T tmp = items[j];
        Intrinsics.checkNotNull(tmp);

        T tmp2 = items[i];
        Intrinsics.checkNotNull(tmp2);

        items[i] = tmp;
        items[j] = tmp2;
        tmp.setIndex(i);
        tmp2.setIndex(j);
    }
}
