package bo.app;

import java.util.Comparator;

public final class ct_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        h70 first = (h70) obj;
        h70 second = (h70) obj2;
        // Orders h70 items by comparing their b fields via compareValues.
        return kotlin.comparisons.ComparisonsKt.compareValues(first.b, second.b);
    }
}
