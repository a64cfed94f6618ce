// Stand-in for androidx.collection (not served on Maven Central): a map from long keys to values, kept
// sorted by key (the members Room's generated relation code calls).
package androidx.collection;

import java.util.Map;
import java.util.TreeMap;

public class LongSparseArray<E> {
    private final TreeMap<Long, E> values = new TreeMap<>();

    public LongSparseArray() {
    }

    public LongSparseArray(int initialCapacity) {
    }

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public long keyAt(int index) {
        int i = 0;
        for (Long key : values.keySet()) {
            if (i++ == index) {
                return key;
            }
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public boolean containsKey(long key) {
        return values.containsKey(key);
    }

    public E get(long key) {
        return values.get(key);
    }

    public void put(long key, E value) {
        values.put(key, value);
    }

    public void putAll(LongSparseArray<? extends E> other) {
        for (Map.Entry<Long, ? extends E> entry : other.values.entrySet()) {
            values.put(entry.getKey(), entry.getValue());
        }
    }
}
