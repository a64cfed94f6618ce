// Stand-in for Glide's RequestManagerRetriever (an AAR that Maven does not put on the class path):
// one RequestManager per context, built by the app's generated factory when there is one.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Map;
import java.util.WeakHashMap;

public class RequestManagerRetriever {
    private static final jb.d_2 LIFECYCLE = new jb.d_2() { };
    private static final jb.k_2 TREE_NODE = new jb.k_2() { };

    private final RequestManagerFactory factory;
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    public RequestManagerRetriever(RequestManagerFactory factory) {
        this.factory = factory != null ? factory : RequestManager::new;
    }

    public synchronized RequestManager get(Glide glide, Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = factory.build(glide, LIFECYCLE, TREE_NODE, context);
            managers.put(context, manager);
        }
        return manager;
    }

    /** Shrunk get(fragment): the request manager of the fragment's context. */
    public RequestManager d(androidx.fragment.app.Fragment fragment) {
        Context context = fragment.requireContext();
        return get(Glide.get(context), context);
    }

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, jb.d_2 lifecycle, jb.k_2 requestManagerTreeNode, Context context);
    }
}
