// Stand-in for Glide's entry point under its shrunk name (com.bumptech.glide.Glide as b_2):
// e(context) is Glide.with(context), f(view) Glide.with(view), b(context) the request manager
// retriever of the context (Glide's getRetriever), whose d(fragment) is Glide.with(fragment).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    public static RequestManager e(Context context) {
        return Glide.with(context);
    }

    public static RequestManager f(View view) {
        return Glide.with(view);
    }

    public static RequestManagerRetriever b(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
