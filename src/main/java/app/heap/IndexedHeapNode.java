/*
 * Lets a heap element record which heap holds it and its slot index.
 */
package app.heap;

public interface IndexedHeapNode {

    void setHeap(IndexedHeap<?> heap);

    IndexedHeap<?> getHeap();

    void setIndex(int index);

    int getIndex();
}
