// Stand-in for AndroidX Media3 (not served on Maven Central): timed metadata entries.
package androidx.media3.common;

import java.util.Arrays;
import java.util.List;

public final class Metadata {
    /**
     * Without equals, Metadata compares by identity; Media3 compares entries.
     */
    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }

    public interface Entry {
    }
}
