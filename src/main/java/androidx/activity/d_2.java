/*
 * Produces the Bundle to save for one of several owners, chosen by a kind code. Kinds 0, 2, 3 and
 * 4+ delegate to the owner's own save routine. Kind 1 turns a value registry's collected values
 * into a Bundle itself.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager;

import saveable.ValueRegistry;
import savedstate.StateProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class d_2 implements StateProvider {
    public final int a;
    public final Object b;

    public d_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object source = this.b;
        switch (kind) {
            case 0:
                return ComponentActivity.e((ComponentActivity) source);
            case 1:
                ValueRegistry registry = (ValueRegistry) source;
                Map map = registry.collectValues();
                Bundle bundle = new Bundle();
                // Each registry key becomes one Bundle entry. For example, a map of "a" to two
                // parcelables yields a Bundle whose key "a" holds a two-element list. An empty map
                // yields an empty Bundle.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    ArrayList arrayList;
                    // putParcelableArrayList accepts only an ArrayList, so other List types are
                    // copied into one. An existing ArrayList is stored as is.
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    } else {
                        arrayList = new ArrayList(list);
                    }
                    // The list's elements must be Parcelable for the Bundle to be written out
                    // later.
                    bundle.putParcelableArrayList(key, arrayList);
                }
                return bundle;
            case 2:
                return FragmentActivity.g((FragmentActivity) source);
            case 3:
                return ((FragmentManager) source).Y();
            default:
                return FragmentNavigationManager.a((FragmentNavigationManager) source);
        }
    }
}
