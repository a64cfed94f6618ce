// Stand-in for Glide's entry point under its shrunk name (com.bumptech.glide.Glide as b_2):
// e(context) is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static RequestManager e(Context context) {
        return Glide.with(context);
    }
}
