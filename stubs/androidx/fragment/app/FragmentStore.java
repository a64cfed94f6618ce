// Stand-in for AndroidX fragment (not served on Maven Central): FragmentStore, the added and active
// fragments of a FragmentManager. Shrunk: f = getFragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    static final int VIEW_TAG_KEY = 0x7f0a7f01;

    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<Fragment> active = new ArrayList<>();

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            return;
        }
        added.add(fragment);
        fragment.mAdded = true;
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.mAdded = false;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /** Shrunk name of getFragments. */
    public List<Fragment> f() {
        return getFragments();
    }
}
