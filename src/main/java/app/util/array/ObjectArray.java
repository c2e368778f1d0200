/*
 * A growable generic array, ordered and starting at capacity 16, whose backing array can be handed
 * out by toArray without later changes showing through it. Every mutating method here calls
 * swapBuffers first. If items is still the array last returned by toArray, swapBuffers copies the
 * contents into spareItems when that array is large enough; otherwise it calls grow with the
 * current length. After the move, items differs from oldItems, so later calls return at once.
 */
package app.util.array;

public class ObjectArray<T> extends ArrayBase<T> {

    public ObjectArray(Class type) {
        super(true, 16, type);
    }

    @Override
    public T removeAt(int index) {
        swapBuffers();
        if (index >= this.size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + this.size);
        }
        T[] items = this.items;
        T value = items[index];
        this.size--;
        if (this.ordered) {
            // Ordered removal shifts the tail left: with size 4 and index 1, size becomes 3 and
            // two items move down one place.
            System.arraycopy(items, index + 1, items, index, this.size - index);
        } else {
            // Unordered removal fills the gap with the last item instead, so [a,b,c,d] without
            // index 1 becomes [a,d,c].
            items[index] = items[this.size];
        }
        items[this.size] = null;
        return value;
    }

    @Override
    public void clear() {
        swapBuffers();
        T[] items = this.items;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        this.size = 0;
    }

    @Override
    public T pop() {
        swapBuffers();
        if (this.size == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        T item;
        this.size--;
        T[] items = this.items;
        item = this.items[this.size];
        items[this.size] = null;
        return item;
    }

    @Override
    public boolean remove(T value, boolean identity) {
        swapBuffers();
        T[] items = this.items;
        int i;
        int n;
        // A null value always compares by ==, which avoids calling equals on null.
        if (identity || value == null) {
            i = 0;
            n = this.size;
            while (i < n) {
                if (items[i] == value) {
                    removeAt(i);
                    return true;
                }
                i++;
            }
        } else {
            i = 0;
            n = this.size;
            while (i < n) {
                if (value.equals(items[i])) {
                    removeAt(i);
                    return true;
                }
                i++;
            }
        }
        return false;
    }
    public int modCount;
    public T[] oldItems;
    public T[] spareItems;
    // Hands out the current backing array; later changes copy it first.
    public T[] toArray() {
        swapBuffers();
        oldItems = items;
        modCount++;
        return items;
    }
    // Moves the items to another array if the current one was handed out.
    public final void swapBuffers() {
        if (oldItems == null || items != oldItems) {
            return;
        }
        // The spare array is reused only if it can hold all size items.
        if (spareItems != null && spareItems.length >= size) {
            System.arraycopy(items, 0, spareItems, 0, size);
            items = spareItems;
            spareItems = null;
        } else {
            grow(items.length);
        }
    }
}
