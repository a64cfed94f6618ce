// Stand-in for AndroidX activity (shrunk name): u_2 is the platform OnBackInvokedCallback that runs the
// back dispatcher's Kotlin function.
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class u_2 implements OnBackInvokedCallback {
    public final Function0<?> a;

    public u_2(Function0<?> onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public void onBackInvoked() {
        a.invoke();
    }
}
